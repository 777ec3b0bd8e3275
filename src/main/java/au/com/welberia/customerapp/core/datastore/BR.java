/*
 * Holds int ids for bindable property names, counting from 0 for _all to 31 for viewModel, in
 * alphabetical order. The values match those in the other BR classes shown one for one. They are
 * static final ints, so code that reads them keeps its own copy, and renumbering a field needs
 * every reader recompiled.
 */
package au.com.welberia.customerapp.core.datastore;

public class BR {
  /**
   * Only this id, 0, has a name in this package's convertBrIdToString table; showToolbar = 22, for
   * instance, returns null there.
   */
  public static final int _all = 0;

  public static final int amountErrorMessage = 1;

  public static final int availablePointsBalance = 2;

  public static final int backgroundColor = 3;

  public static final int balance = 4;

  public static final int buttonLabel = 5;

  public static final int challenge = 6;

  public static final int description = 7;

  public static final int error = 8;

  public static final int forceHidePoints = 9;

  public static final int headerText = 10;

  public static final int imageResId = 11;

  public static final int isSwipeRefresh = 12;

  public static final int memberNumber = 13;

  public static final int pauseRewardsUI = 14;

  public static final int restrictedMessage = 15;

  public static final int restrictedTitle = 16;

  public static final int showButton = 17;

  public static final int showErrorAlert = 18;

  public static final int showSecondaryButton = 19;

  public static final int showSuccessAlert = 20;

  public static final int showTabSelector = 21;

  public static final int showToolbar = 22;

  public static final int skeletonDrawable = 23;

  public static final int supplierColor = 24;

  public static final int theme = 25;

  public static final int title = 26;

  public static final int uiHail = 27;

  public static final int uiModel = 28;

  public static final int uiStoreItem = 29;

  public static final int valid = 30;

  public static final int viewModel = 31;
}
