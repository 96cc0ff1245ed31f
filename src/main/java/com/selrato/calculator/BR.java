/*
 * Holds one int id for each data-binding variable name, numbered in a run from 0 to 33 in
 * alphabetical order of the names. The ids are plain compile-time constants, so they carry no
 * behaviour of their own; a binding variable is matched to its generated setter through these
 * numbers. Because both mLangauage and mLanguage appear, each gets its own id, and a layout
 * variable must use the exact spelling it was declared with.
 */
package com.selrato.calculator;

public class BR {
  /**
   * By data-binding convention, id 0 means every bindable property, so passing it in a change
   * notification refreshes every expression bound to the object.
   */
  public static final int _all = 0;

  public static final int aboutData = 1;

  public static final int brightnessListener = 2;

  public static final int brightnessMode = 3;

  public static final int currentBrightnessMode = 4;

  public static final int dataGeneric = 5;

  public static final int dialogData = 6;

  public static final int etVars = 7;

  public static final int folder = 8;

  public static final int folderListener = 9;

  public static final int folderNameToolbar = 10;

  public static final int infoData = 11;

  public static final int infoItem = 12;

  public static final int inputVars = 13;

  public static final int itemCountTitle = 14;

  public static final int language = 15;

  public static final int listener = 16;

  public static final int mLangauage = 17;

  public static final int mLanguage = 18;

  public static final int mListener = 19;

  public static final int mViewModel = 20;

  public static final int myFolderItem = 21;

  public static final int navDivider = 22;

  public static final int navListener = 23;

  public static final int navMenuItem = 24;

  public static final int navStyleFolder = 25;

  public static final int p1Data = 26;

  public static final int p2Data = 27;

  public static final int p3Data = 28;

  public static final int p4Data = 29;

  public static final int p5Data = 30;

  public static final int singleFile = 31;

  public static final int trashData = 32;

  public static final int viewModel = 33;
}
