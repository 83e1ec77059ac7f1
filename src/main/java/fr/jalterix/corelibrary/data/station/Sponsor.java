package fr.jalterix.corelibrary.data.station;

/**
 * Sponsor object
 */

public class Sponsor {

    /**
     * Holds a sponsor's name and logo URL. A station keeps the name in sponsorStationName until a
     * Sponsor is set.
     */
    private String name;
    private String iconUrl;

    /**
     * @return iconUrl logo url of the sponsor
     */
    public String getIconUrl() {
        return iconUrl;
    }

    /**
     * @return name of the sponsor
     */
    public String getName() {
        return name;
    }


    /**
     * @param iconUrl logo url of the sponsor
     */
    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }


    /**
     * @param name name of the sponsor
     */
    public void setName(String name) {
        this.name = name;
    }
}
