/*
 * Declares an app widget provider that adds nothing to the base class.
 */
package music.terbaru.offline;

import android.appwidget.AppWidgetProvider;

public class TestWidget extends AppWidgetProvider {
}
