/*
 * Listens for Ken Burns transitions on the wallpaper screen; both callbacks are empty, so
 * transitions start and end with no reaction.
 */
package music.terbaru.offline;

import com.flaviofaria.kenburnsview.KenBurnsView;
import com.flaviofaria.kenburnsview.Transition;

class KenBurnsIdleListener implements KenBurnsView.TransitionListener {
    final MusicWallpaper wallpaper;

    KenBurnsIdleListener(MusicWallpaper musicwallpaper) {
        wallpaper = musicwallpaper;
    }

    @Override
    public void onTransitionStart(Transition transition) {
    }

    @Override
    public void onTransitionEnd(Transition transition) {
    }
}
