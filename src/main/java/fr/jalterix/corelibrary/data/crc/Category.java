/*
 * Top level of a category tree that Room stores and Gson reads. Each Category row owns SubCategory
 * rows that point back to it through their cat_id column, and those in turn own Item rows. The
 * subCategories list is marked @Ignore, so it is not a column: it is filled only by JSON parsing
 * or by setSubCategories, never by loading the row. When Gson is set to skip fields without
 * @Expose, the database id stays out of JSON.
 */
package fr.jalterix.corelibrary.data.crc;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;

import java.util.List;

@Entity
public class Category {

    /**
     * Room assigns a new id on insert while this field holds 0.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;

    @Expose
    private String labelKey;

    @Expose
    private boolean needSubscription;

    @Expose
    private String type;

    @Expose
    private String value;

    @Expose
    @Ignore
    private List<SubCategory> subCategories = null;


    public Category() {
    }

    public long getId() {
        return id;
    }

    public String getLabelKey() {
        return labelKey;
    }

    public List<SubCategory> getSubCategories() {
        return subCategories;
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

    public void setId(long id) { this.id = id; }

    public void setLabelKey(String lableKey) {
        this.labelKey = lableKey;
    }

    public void setNeedSubscription(boolean needSubscription) {
        this.needSubscription = needSubscription;
    }

    public void setSubCategories(List<SubCategory> subCategory) {
        this.subCategories = subCategory;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // Leaves out subCategories, so the printout covers only this row's own columns.
        return "ID : " + id + "\nlabelKey : " + labelKey + "\nneedSub : " + needSubscription + "\ntype : " + type + "\nvalue : " + value;
    }

    public Category(String labelKey, String value) {
        this.labelKey = labelKey;
        this.value = value;
    }

}
