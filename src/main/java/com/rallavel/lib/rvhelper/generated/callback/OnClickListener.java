/*
 * One instance per clickable view: onClick passes the view to the Listener along with the sourceId
 * fixed at construction, so one binding can handle clicks from several views in a single method.
 */
package com.rallavel.lib.rvhelper.generated.callback;

/**
 * Shared click callback: hands each click to the binding together with the id of its source.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View view) {
        mListener._internalCallbackOnClick(mSourceId , view);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View view);
    }
}
