/*
 * Builds the song list's rows from ArtworkSource items: each row view, new or recycled, gets its
 * song's decoded artwork and title.
 */
package lagudj.terbaru.offline.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import music.terbaru.offline.R;

/**
 * The song list's rows: each row layout shows its song's artwork and title.
 */
public class SongAdapter extends ArrayAdapter<ArtworkSource> {
    private final int layoutResourceId;

    /**
     * getView inflates this layout itself rather than using ArrayAdapter's default row, which
     * expects the layout to be a single TextView.
     */
    public SongAdapter(Context context, int layoutResourceId, ArrayList<ArtworkSource> songs) {
        super(context, layoutResourceId, songs);
        this.layoutResourceId = layoutResourceId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        // A recycled row already holds both views, so only a missing row is inflated; false leaves
        // attaching it to the ListView.
        if (row == null) {
            row = LayoutInflater.from(getContext()).inflate(layoutResourceId, parent, false);
        }
        // The image comes from a transient field, so a song read back from a serialised list gets
        // a null bitmap and shows no artwork.
        ArtworkSource song = getItem(position);
        ((ImageView) row.findViewById(R.id.item_image)).setImageBitmap(song.getImage());
        ((TextView) row.findViewById(R.id.item_text)).setText(song.getTitle());
        return row;
    }
}
