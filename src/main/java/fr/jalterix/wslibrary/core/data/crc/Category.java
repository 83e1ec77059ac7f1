/*
 * Category is a top-level category row stored in a Room table, and its exposed fields are filled
 * from JSON by Gson. The sub-category list is excluded from the table by @Ignore, so it exists
 * only in memory. SubCategory rows point back to this row's id through their cat_id foreign key,
 * which makes the tree Category → SubCategory → Item.
 */
package fr.jalterix.wslibrary.core.data.crc;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;

import java.util.List;

@Entity
public class Category {

    @PrimaryKey (autoGenerate = true)
    private long id;

    @Expose
    private String type;

    @Expose
    private String value;

    @Expose
    private String labelKey;

    @Expose
    private boolean needSubscription;

    /**
     * Room never stores or loads this list. It stays null unless JSON supplies it or
     * setSubCategories is called, so readers must check for null.
     */
    @Ignore
    @Expose
    private List<SubCategory> subCategories = null;


    public Category () {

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

    public void setId(long id) {
        this.id = id;
    }
    public void setLabelKey(String labelKey) {
        this.labelKey = labelKey;
    }
    public void setNeedSubscription(boolean needSubscription) {
        this.needSubscription = needSubscription;
    }
    public void setSubCategories(List<SubCategory> subCategories) {
        this.subCategories = subCategories;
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
     * Leaves id at 0, type at null and needSubscription at false. Inserting the object into Room
     * therefore still gets a generated id.
     */
    public Category (String labelKey, String value) {
        this.labelKey = labelKey;
        this.value = value;
    }

}
