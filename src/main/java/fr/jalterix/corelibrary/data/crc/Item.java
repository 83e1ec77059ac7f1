/*
 * Leaf of the category tree, persisted by Room. Each Item row points to its SubCategory through
 * subcat_id, a foreign key on SubCategory.id that is indexed for lookups by parent. When Gson is
 * set to skip fields without @Expose, id and subCatId stay out of JSON, so subCatId must be set in
 * code after parsing.
 */
package fr.jalterix.corelibrary.data.crc;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;

@Entity(
        foreignKeys = @ForeignKey(
                entity = SubCategory.class,
                parentColumns = "id",
                childColumns = "subcat_id"
        ),
        indices = {@Index("subcat_id")}
)
public class Item {

    // Room generates the id on insert while this field holds 0.
    @PrimaryKey(autoGenerate = true)
    public long id;

    @ColumnInfo(name = "subcat_id")
    public long subCatId;

    @Expose
    public String labelKey;

    @Expose
    public boolean needSubscription;

    @Expose
    public String type;

    @Expose
    public String value;

    public Item() {
    }

    public long getId() {
        return id;
    }

    public String getLabelKey() {
        return labelKey;
    }

    public long getSubCatId() { return subCatId; }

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

    public void setLabelKey(String lableKey) {
        this.labelKey = lableKey;
    }

    public void setNeedSubscription(boolean needSubscription) {
        this.needSubscription = needSubscription;
    }

    public void setSubCatId(long subCatId) { this.subCatId = subCatId; }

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

    // Sets only labelKey and value; subCatId stays 0 until setSubCatId is called, and 0 never
    // matches a SubCategory id that SQLite generated, since those start at 1.
    public Item(String labelKey, String value) {
        this.labelKey = labelKey;
        this.value = value;
    }
}
