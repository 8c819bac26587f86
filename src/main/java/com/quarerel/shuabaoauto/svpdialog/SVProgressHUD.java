package com.quarerel.shuabaoauto.svpdialog;

/**
 * Progress dialog; the screens only hold it as a field and never show it.
 */
public class SVProgressHUD {
}
