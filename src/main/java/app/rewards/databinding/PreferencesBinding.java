/*
 * Holds a ConstraintLayout root together with three HeroPrimaryButton views and thirty-six
 * SwitchCompat views, all handed in through one constructor and kept in public final fields.
 * Unlike bindings with a bind method, nothing here looks views up or checks them for null, so
 * whatever the caller passes, including null, is stored as given.
 */
package app.rewards.databinding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.welberia.android.components.button.HeroPrimaryButton;

public final class PreferencesBinding implements ViewBinding {
  /**
   * Stored from the first constructor argument and returned by getRoot as the binding's top-level
   * view.
   */
  public final ConstraintLayout rootView;

  public final HeroPrimaryButton heroButtonA;

  public final HeroPrimaryButton heroButtonB;

  public final HeroPrimaryButton primaryButton;

  public final SwitchCompat toggleB;

  public final SwitchCompat toggleC;

  public final SwitchCompat toggleCa;

  public final SwitchCompat toggleD;

  public final SwitchCompat toggleDa;

  public final SwitchCompat toggleE;

  public final SwitchCompat toggleEa;

  public final SwitchCompat toggleF;

  public final SwitchCompat toggleFa;

  public final SwitchCompat toggleG;

  public final SwitchCompat toggleGa;

  public final SwitchCompat toggleH;

  public final SwitchCompat toggleHa;

  public final SwitchCompat toggleI;

  public final SwitchCompat toggleIa;

  public final SwitchCompat toggleJ;

  public final SwitchCompat toggleJa;

  public final SwitchCompat toggleK;

  public final SwitchCompat toggleKa;

  public final SwitchCompat toggleLa;

  public final SwitchCompat toggleM;

  public final SwitchCompat toggleMa;

  public final SwitchCompat toggleN;

  public final SwitchCompat toggleNa;

  public final SwitchCompat toggleO;

  public final SwitchCompat toggleP;

  public final SwitchCompat toggleQ;

  public final SwitchCompat toggleR;

  public final SwitchCompat toggleS;

  public final SwitchCompat toggleT;

  public final SwitchCompat toggleU;

  public final SwitchCompat toggleV;

  public final SwitchCompat toggleW;

  public final SwitchCompat toggleX;

  public final SwitchCompat toggleY;

  public final SwitchCompat toggleZ;

  /**
   * Arguments are matched by position, and the order here differs from the field declarations:
   * toggleB to toggleK, then primaryButton, toggleM to toggleZ, heroButtonA and heroButtonB, then
   * toggleCa to toggleNa. With thirty-six parameters of the same SwitchCompat type, swapping two
   * of them still compiles and silently stores a switch in the wrong field, so callers must follow
   * this order exactly.
   */
  public PreferencesBinding(ConstraintLayout rootView, SwitchCompat toggleB,
      SwitchCompat toggleC, SwitchCompat toggleD, SwitchCompat toggleE, SwitchCompat toggleF,
      SwitchCompat toggleG, SwitchCompat toggleH, SwitchCompat toggleI, SwitchCompat toggleJ,
      SwitchCompat toggleK, HeroPrimaryButton primaryButton, SwitchCompat toggleM,
      SwitchCompat toggleN, SwitchCompat toggleO, SwitchCompat toggleP, SwitchCompat toggleQ,
      SwitchCompat toggleR, SwitchCompat toggleS, SwitchCompat toggleT, SwitchCompat toggleU,
      SwitchCompat toggleV, SwitchCompat toggleW, SwitchCompat toggleX, SwitchCompat toggleY,
      SwitchCompat toggleZ, HeroPrimaryButton heroButtonA, HeroPrimaryButton heroButtonB,
      SwitchCompat toggleCa, SwitchCompat toggleDa, SwitchCompat toggleEa,
      SwitchCompat toggleFa, SwitchCompat toggleGa, SwitchCompat toggleHa,
      SwitchCompat toggleIa, SwitchCompat toggleJa, SwitchCompat toggleKa,
      SwitchCompat toggleLa, SwitchCompat toggleMa, SwitchCompat toggleNa) {
    this.rootView = rootView;
    this.toggleB = toggleB;
    this.toggleC = toggleC;
    this.toggleD = toggleD;
    this.toggleE = toggleE;
    this.toggleF = toggleF;
    this.toggleG = toggleG;
    this.toggleH = toggleH;
    this.toggleI = toggleI;
    this.toggleJ = toggleJ;
    this.toggleK = toggleK;
    // primaryButton is the twelfth argument, between toggleK and toggleM, though it is declared
    // with the other buttons above.
    this.primaryButton = primaryButton;
    this.toggleM = toggleM;
    this.toggleN = toggleN;
    this.toggleO = toggleO;
    this.toggleP = toggleP;
    this.toggleQ = toggleQ;
    this.toggleR = toggleR;
    this.toggleS = toggleS;
    this.toggleT = toggleT;
    this.toggleU = toggleU;
    this.toggleV = toggleV;
    this.toggleW = toggleW;
    this.toggleX = toggleX;
    this.toggleY = toggleY;
    this.toggleZ = toggleZ;
    // heroButtonA and heroButtonB arrive as the twenty-seventh and twenty-eighth arguments, after
    // toggleZ and before toggleCa.
    this.heroButtonA = heroButtonA;
    this.heroButtonB = heroButtonB;
    this.toggleCa = toggleCa;
    this.toggleDa = toggleDa;
    this.toggleEa = toggleEa;
    this.toggleFa = toggleFa;
    this.toggleGa = toggleGa;
    this.toggleHa = toggleHa;
    this.toggleIa = toggleIa;
    this.toggleJa = toggleJa;
    this.toggleKa = toggleKa;
    this.toggleLa = toggleLa;
    this.toggleMa = toggleMa;
    this.toggleNa = toggleNa;
  }

  @Override
  public final View getRoot() {
    // Returns the same root on every call, since the field is final and set once in the
    // constructor.
    return rootView;
  }
}
