// Stand-in for the call SDK (not served here): the colour slots that CalldoradoHelper writes, as plain int arrays.
package com.calldorado.ui.data_models;

public class ColorCustomization {
    public final int[] accentColors = new int[4];
    public final int[] aftercallAdSeparatorColors = new int[4];
    public final int[] aftercallBgColors = new int[4];
    public final int[] aftercallStatusBarColors = new int[4];
    public final int[] cardBgColors = new int[4];
    public final int[] cardSecondaryColors = new int[4];
    public final int[] cardTextColors = new int[4];
    public final int[] dialogBgColors = new int[4];
    public final int[] dialogButtonTextColors = new int[4];
    public final int[] dialogHeaderTextColors = new int[4];
    public final int[] dialogSummaryTextColors = new int[4];
    public final int[] featureBgColors = new int[4];
    public final int[] featureButtonColors = new int[4];
    public final int[] featureViewCloseColors = new int[4];
    public final int[] infoBottomLeftBgColors = new int[4];
    public final int[] infoBottomRightBgColors = new int[4];
    public final int[] infoBottomTextIconColors = new int[4];
    public final int[] infoCircleBgColors = new int[4];
    public final int[] infoCircleBorderColors = new int[4];
    public final int[] infoCircleImageColors = new int[4];
    public final int[] infoTopBgColors = new int[4];
    public final int[] infoTopTextIconColors = new int[4];
    public final int[] mainColors = new int[4];
    public final int[] mainTextColors = new int[4];
    public final int[] nativeFieldCloseColors = new int[4];
    public final int[] nativeFieldToolbarColors = new int[4];
    public final int[] navigationColors = new int[4];
    public final int[] selectedTabIconColors = new int[4];
    public final int[] tabIconButtonTextColors = new int[4];
    public final int[] tabIconColors = new int[4];
    public final int[] tabIconSelectedColors = new int[4];
    public final int[] themeColors = new int[4];
    public final int[] toolbarColors = new int[4];
    public final int[] wicBgColors = new int[4];
    public final int[] wicTextAndIconColors = new int[4];
}
