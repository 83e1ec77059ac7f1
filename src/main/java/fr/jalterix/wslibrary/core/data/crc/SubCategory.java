/*
 * SubCategory is the middle level of the category tree, stored in a Room table. It links to its
 * Category through the cat_id foreign key, and Item rows link back to its id. The items list is
 * excluded from the table by @Ignore. The raw hardware string is mapped by getHardwareType to the
 * HardwareType enum once, and the result is cached in a field that is also excluded from the
 * table.
 */
package fr.jalterix.wslibrary.core.data.crc;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * Insert fails if cat_id names no existing Category id. The index on cat_id backs lookups by
 * parent category.
 */
@Entity(
        foreignKeys = @ForeignKey(
                entity = Category.class,
                parentColumns = "id",
                childColumns = "cat_id"),
        indices = @Index(
            value = "cat_id"))
public class SubCategory {

    @PrimaryKey (autoGenerate = true)
    public long id;

    @ColumnInfo(name = "cat_id")
    public long catId;

    @Expose
    public String type;

    @Expose
    public String value;

    @Expose
    public String labelKey;

    /**
     * In memory only: filled from JSON or setItems, and null otherwise.
     */
    @Ignore
    @Expose
    public List<Item> items = null;

    @Expose
    public String hardware;

    @Expose
    public boolean needSubscription;

    /**
     * The only constructor. Its parameter names match the labelKey and value columns, and the
     * remaining columns are public fields that can be assigned directly.
     */
    public SubCategory(String labelKey, String value) {
        this.labelKey = labelKey;
        this.value = value;
    }

    public long getCatId() {
        return catId;
    }
    public String getHardware() {
        return hardware;
    }

    /**
     * Compares the enum value against hardware, so a null hardware falls through to undefined
     * without an exception. "bike" gives bike, "totem" gives station, and anything else, including
     * "", gives undefined. The first result is cached and returned on every later call.
     */
    public HardwareType getHardwareType() {
        if (hardwareType == null) {
            if (HardwareType.bike.getValue().equals(hardware)) {
                hardwareType = HardwareType.bike;
            } else if (HardwareType.station.getValue().equals(hardware)) {
                hardwareType = HardwareType.station;
            } else {
                hardwareType = HardwareType.undefined;
            }
        }
        return hardwareType;
    }
    public long getId() {
        return id;
    }
    public List<Item> getItems() {
        return items;
    }
    public String getLabelKey() {
        return labelKey;
    }
    public String getType() {
        return type;
    }
    public String getValue() {
        return value;
    }
    public boolean needSubscription() {
        return needSubscription;
    }

    public void setCatId(long catId) {
        this.catId = catId;
    }
    /**
     * Does not clear the cached hardwareType. If getHardwareType has already run, it keeps
     * returning the type derived from the old string.
     */
    public void setHardware(String hardware) {
        this.hardware = hardware;
    }
    public void setId(long id) {
        this.id = id;
    }
    public void setItems(List<Item> items) {
        this.items = items;
    }
    public void setLabelKey(String labelKey) {
        this.labelKey = labelKey;
    }
    public void setNeedSubscription(boolean needSubscription) {
        this.needSubscription = needSubscription;
    }
    public void setType(String type) {
        this.type = type;
    }
    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "ID : " + id + "\nlabelKey : " + labelKey + "\nneedSub : " + needSubscription + "\ntype : " + type + "\nvalue : " + value + "\nhardware : " + hardware;
    }




    /**
     * Null until the first getHardwareType call. It is not exposed to Gson and not stored by Room.
     */
    @Ignore
    private HardwareType hardwareType;
    /**
     * Each constant carries the hardware string it matches. undefined's "" is never compared; it
     * is reached only through the fallback branch.
     */
    public enum HardwareType {
        undefined(""),
        station("totem"),
        bike("bike")
        ;

        private String value;

        HardwareType(String value) {
            this.value = value;
        }

        public final String getValue() {
            return value;
        }

    }
}
