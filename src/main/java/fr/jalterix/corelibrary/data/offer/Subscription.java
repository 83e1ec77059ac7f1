/*
 * An offer the customer holds, extending Offer with begin and end dates, a coupon, ids and a
 * new-price flag. The three countdown methods split the gap between now and endDate into whole
 * days, hours within the day and minutes within the hour. Overflow is kept in a separate field
 * behind the overridden accessors.
 */
package fr.jalterix.corelibrary.data.offer;

import java.util.Calendar;
import java.util.Date;

public class Subscription extends Offer {

    /**
     * Backing field for the overridden isOverflow and setOverflow, so on a Subscription these
     * calls leave the inherited Offer overflow field untouched.
     */
    private boolean overflow2;
    private String baseOfferId;
    private Date beginDate;
    private Date endDate;
    private Coupon coupon;
    private String offerId;
    private boolean newPrice;

    public String getBaseOfferId() {
        return baseOfferId;
    }

    public Date getBeginDate() {
        return beginDate;
    }

    public Coupon getCoupon() {
        return coupon;
    }

    public Date getEndDate() {
        return endDate;
    }

    /**
     * endDate must be set, since Calendar.setTime is given it directly; an end date equal to the
     * epoch counts as unset and yields 0. The difference is absolute, so a date two days past also
     * gives 2. For an end 2 days, 5 hours and 30 minutes away, the three methods return 2, 5 and
     * 30.
     */
    public int getNumberDaysLeft() {
        Calendar cal = Calendar.getInstance();
        cal.setTime(endDate);
        int numberDaysLeft = 0;

        if (cal.getTimeInMillis() != 0) {
            double diffMillis = Math.abs(Calendar.getInstance().getTimeInMillis() - cal.getTimeInMillis());
            numberDaysLeft = (int) Math.floor(diffMillis / (1000 * 60 * 60 * 24));
        }

        return numberDaysLeft;
    }

    public int getNumberHoursLeft() {
        Calendar cal = Calendar.getInstance();
        cal.setTime(endDate);
        int numberHoursLeft = 0;

        if (cal.getTimeInMillis() != 0) {
            // Integer division by one hour, then modulo 24, keeps only the hours beyond whole
            // days.
            numberHoursLeft = (int) ((Math.abs(Calendar.getInstance().getTimeInMillis() - cal.getTimeInMillis()) / (60 * 60 * 1000)) % 24);
        }

        return numberHoursLeft;
    }

    public int getNumberMinutesLeft() {
        Calendar cal = Calendar.getInstance();
        cal.setTime(endDate);
        int numberMinutesLeft = 0;

        if (cal.getTimeInMillis() != 0) {
            // Each method reads the clock on its own, so calls that straddle a minute boundary can
            // disagree by one unit.
            numberMinutesLeft = (int) ((Math.abs(Calendar.getInstance().getTimeInMillis() - cal.getTimeInMillis()) / (60 * 1000)) % 60);
        }

        return numberMinutesLeft;
    }

    public String getOfferId() {
        return offerId;
    }

    public boolean isNewPrice() {
        return newPrice;
    }

    @Override
    public boolean isOverflow() {
        return overflow2;
    }

    public void setBaseOfferId(String baseOfferId) {
        this.baseOfferId = baseOfferId;
    }

    public void setBeginDate(Date beginDate) {
        this.beginDate = beginDate;
    }

    public void setCoupon(Coupon coupon) {
        this.coupon = coupon;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public void setNewPrice(boolean newPrice) {
        this.newPrice = newPrice;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    @Override
    public void setOverflow(boolean overflow) {
        this.overflow2 = overflow;
    }
}
