/*
 * Item is a third-level entry stored in a Room table. Each row refers to its parent SubCategory
 * through the subcat_id foreign key. The exposed fields come from JSON nested inside a
 * SubCategory, while id and subCatId have no @Expose and are set on the device side.
 */
package fr.jalterix.wslibrary.core.data.crc;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;

/**
 * The foreign key makes an insert fail when subcat_id matches no SubCategory id. The index on
 * subcat_id lets lookups by parent avoid scanning the whole table.
 */
@Entity(
        foreignKeys = @ForeignKey(
                entity = SubCategory.class,
                parentColumns = "id",
                childColumns = "subcat_id"),
        indices = @Index(
            value = "subcat_id"))

public class Item {

    @PrimaryKey (autoGenerate = true)
    public long id;

    /**
     * Not exposed to Gson, so parsed items have 0 here until it is set to the parent's id.
     * Inserting with 0 breaks the foreign key unless a SubCategory row has id 0.
     */
    @ColumnInfo(name = "subcat_id")
    public long subCatId;

    @Expose
    public String type;

    @Expose
    public String value;

    @Expose
    public String labelKey;

    @Expose
    public boolean needSubscription;


    public Item() {
    }

    public long getId() {
        return id;
    }
    public String getLabelKey() {
        return labelKey;
    }
    public long getSubCatId() {
        return subCatId;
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

    public void setId(long id) {
        this.id = id;
    }
    public void setLabelKey(String labelKey) {
        this.labelKey = labelKey;
    }
    public void setNeedSubscription(boolean needSubscription) {
        this.needSubscription = needSubscription;
    }
    public void setSubCatId(long subCatId) {
        this.subCatId = subCatId;
    }
    public void setType(String type) {
        this.type = type;
    }
    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "ID : " + id + "\nlabelKey : " + labelKey + "\nneedSub : " + needSubscription + "\ntype : " + type + "\nvalue : " + value;
    }

    /**
     * Sets only labelKey and value. id stays 0 so Room generates it, and subCatId stays 0 until
     * set.
     */
    public Item (String labelKey, String value) {
        this.labelKey = labelKey;
        this.value = value;
    }

}
