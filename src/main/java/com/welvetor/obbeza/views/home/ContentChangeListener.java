/*
 * Two-step hook: contentChange applies new content, and onContentChanged follows the next layout.
 */
package com.welvetor.obbeza.views.home;

public interface ContentChangeListener {
    void onContentChanged();

    boolean contentChange();
}
