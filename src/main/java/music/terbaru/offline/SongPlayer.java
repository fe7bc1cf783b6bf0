/*
 * Draws the live wallpaper scene with libGDX: render reads the static
 * MusicWallpaper.selectedWallpaper each frame and, when it differs from the asset on screen,
 * disposes the old texture and loads the new one before stretching it over the whole screen.
 * create must run before resize and render, since both use the batch.
 */
package music.terbaru.offline;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * The live wallpaper's scene: the asset named by MusicWallpaper.selectedWallpaper over the whole
 * screen, loaded again whenever that name changes.
 */
class SongPlayer extends ApplicationAdapter {
    private SpriteBatch batch;
    private Texture texture;
    private String shownWallpaper;

    @Override
    public void create() {
        batch = new SpriteBatch();
    }

    @Override
    public void resize(int width, int height) {
        // Maps one unit to one pixel with the origin at the bottom-left, so drawing at (0, 0) with
        // the screen's width and height covers it.
        batch.getProjectionMatrix().setToOrtho2D(0, 0, width, height);
    }

    @Override
    public void render() {
        String wanted = MusicWallpaper.selectedWallpaper;
        // The first frame always loads, since shownWallpaper starts null and equals(null) is
        // false.
        if (!wanted.equals(shownWallpaper)) {
            if (texture != null) {
                texture.dispose();
            }
            texture = new Texture(Gdx.files.internal(wanted));
            shownWallpaper = wanted;
        }
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        batch.begin();
        batch.draw(texture, 0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        batch.end();
    }

    @Override
    public void dispose() {
        batch.dispose();
        if (texture != null) {
            texture.dispose();
        }
    }
}
