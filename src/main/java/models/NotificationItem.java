/*
 * Serializable record of one notification; date is kept as a String and is not parsed here, and
 * the constructor sets all four fields.
 */
package models;

import java.io.Serializable;

/**
 * A notification of the notifications list.
 */
public class NotificationItem implements Serializable {

    public String id;
    public String title;
    public String message;
    public String date;

    public NotificationItem(String id, String title, String message, String date) {
        this.id = id;
        this.title = title;
        this.message = message;
        this.date = date;
    }
}
