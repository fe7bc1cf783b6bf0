/*
 * Receives Ken Burns transition start and end events for the wallpaper screen but ignores both, so
 * attaching it changes nothing.
 */
package music.terbaru.offline;

import com.flaviofaria.kenburnsview.KenBurnsView;
import com.flaviofaria.kenburnsview.Transition;

class KenBurnsAnimationListener implements KenBurnsView.TransitionListener {
    final MusicWallpaper wallpaper;

    KenBurnsAnimationListener(MusicWallpaper musicwallpaper) {
        wallpaper = musicwallpaper;
    }

    @Override
    public void onTransitionStart(Transition transition) {
    }

    @Override
    public void onTransitionEnd(Transition transition) {
    }
}
