/*
 * Stores one integer version as a Room table row keyed by id; when Gson is set to require @Expose,
 * only current is read from or written to JSON.
 */
package fr.jalterix.wslibrary.core.webService;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;

@Entity
public class Version {
    @PrimaryKey
    private long id;

    @Expose
    private int current;

    public int getCurrent() {
        return current;
    }

    public long getId() {
        return id;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setId(long id) {
        this.id = id;
    }

}
