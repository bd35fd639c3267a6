package com.rallavel.ptrlib;

import android.view.View;

/**
 * Decides whether a refresh may start and handles its beginning.
 **/
public interface PtrHandler {

	/**
	 * User's custom judgement to check whether the case is ready to pull or not.
	 */
	public boolean checkCanDoRefresh(final PtrFrameLayout frame, final View content, final View header);

	/**
	 * When refresh begin
	 */
	public void onRefreshBegin(final PtrFrameLayout frame);

}
