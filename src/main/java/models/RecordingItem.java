package models;

import java.io.File;
import java.io.Serializable;
import java.text.DateFormat;
import java.util.Date;

/**
 * A recorded stream on disk: id is its last-modified time, url its path. The date and size shown
 * in the recordings list are read from the file.
 */
public class RecordingItem implements Serializable {

    public String id;
    public String name;
    public String url;
    public String date;
    public long size;

    public RecordingItem(String id, String name, String url) {
        this.id = id;
        this.name = name;
        this.url = url;
        File file = new File(url);
        this.size = file.length();
        this.date = DateFormat.getDateTimeInstance().format(new Date(file.lastModified()));
    }
}
