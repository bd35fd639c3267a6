package com.rallavel.ptrlib;

import com.rallavel.ptrlib.indicator.PtrIndicator;

/**
 * A UI Handler which controls the view behavior. You can change the view's offset, scale or rotate to
 * implement what you want.
 */
public interface PtrUIHandler {


    /**
     * when the content view has reached top and refresh has been completed, view will be reset.
     *
     * @param frame PtrFrameLayout
     */
    public void onUIReset(PtrFrameLayout frame);


    /**
     * prepare for loading
     *
     * @param frame PtrFrameLayout
     */
    public void onUIRefreshPrepare(PtrFrameLayout frame);


    /**
     * perform refreshing UI
     */
    public void onUIRefreshBegin(PtrFrameLayout frame);

    /**
     * perform UI after refresh
     */
    public void onUIRefreshComplete(PtrFrameLayout frame);


    /**
     * When position change. Maybe you should control views' display by this method
     *
     * @param ptrIndicator contains the position info which helps you to build animation. For detail, refer to
     *                     {@link PtrIndicator}
     */
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator);


}
