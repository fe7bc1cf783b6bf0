package lagudj.terbaru.offline.adapter;

import android.graphics.Bitmap;

import java.io.Serializable;

/**
 * One song of the list. The list travels in an intent extra, so the decoded artwork is left out
 * of the serialised form.
 */
public class ArtworkSource implements Serializable {
    private final transient Bitmap image;
    private final String title;
    private final String artist;
    private final int rawId;
    private final String imageName;

    public ArtworkSource(Bitmap image, String title, String artist, int rawId, String imageName) {
        this.image = image;
        this.title = title;
        this.artist = artist;
        this.rawId = rawId;
        this.imageName = imageName;
    }

    public Bitmap getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getImageName() {
        return imageName;
    }
}
