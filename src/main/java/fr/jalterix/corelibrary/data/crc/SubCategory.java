/*
 * Middle level of the category tree, stored by Room with cat_id as an indexed foreign key on
 * Category.id. Besides the fields Gson exposes, it holds a raw hardware string that
 * getHardwareType maps lazily onto the HardwareType enum and caches in an unstored field. Its Item
 * children live in their own table and reach the items list only through JSON parsing or setItems.
 */
package fr.jalterix.corelibrary.data.crc;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;

import java.util.List;

@Entity (
        foreignKeys = @ForeignKey(
                entity = Category.class,
                parentColumns = "id",
                childColumns = "cat_id"
        ),
        indices = {@Index("cat_id")}
)
public class SubCategory {

    // Maps the hardware strings this class recognises; undefined covers anything else, null
    // included.
    public enum HardwareType {

        undefined(""),
        station("totem"),
        bike("bike");

        private String value;

        HardwareType(String s) {
            value = s;
        }

        public final String getValue() { return value; }

    }

    @PrimaryKey(autoGenerate = true)
    public long id;

    @ColumnInfo(name = "cat_id")
    public long catId;

    @Expose
    public String labelKey;

    @Expose
    public boolean needSubscription;

    @Expose
    public String type;

    @Expose
    public String value;

    @Expose
    public String hardware;

    // Cache for getHardwareType; marked @Ignore so Room neither stores nor reads it.
    @Ignore
    private HardwareType hardwareType;

    @Expose
    @Ignore
    public List<Item> items = null;

    // The only constructor; its parameter names match the labelKey and value fields, and every
    // other field keeps its default.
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

    // Resolves once and then returns the cached value: "totem" gives station, "bike" gives bike,
    // and null or any other string gives undefined. Calling setHardware after the first call does
    // not change the result.
    public HardwareType getHardwareType() {
        if(hardwareType == null) {
            if(HardwareType.bike.getValue().equals(hardware)) {
                hardwareType = HardwareType.bike;
            } else if(HardwareType.station.getValue().equals(hardware)) {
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

    public void setHardware(String hardware) {
        this.hardware = hardware;
    }

    public void setId(long id) { this.id = id; }

    public void setItems(List<Item> item) {
        this.items = item;
    }

    public void setLabelKey(String lableKey) {
        this.labelKey = lableKey;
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

}
