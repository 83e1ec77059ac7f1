/*
 * Plain data record for a badge: name, level, description, condition and badgeImg, all public
 * String fields set by the constructor and writable afterwards.
 */
package fr.jalterix.corelibrary.data.user;

public class Badge {

    public String name;
    public String level;
    public String description;
    public String condition;
    public String badgeImg;

    public Badge(String name, String level, String description, String condition, String badgeImg) {
        this.name = name;
        this.level = level;
        this.description = description;
        this.condition = condition;
        this.badgeImg = badgeImg;
    }
}
