/*
 * Adapts four static fragment methods to a single four-argument callback. The fragment is held as
 * a BaseFragment and cast, with each argument, to the types the selected method expects. Selector
 * 0 targets AppointmentOptionsFragment, 1 ClaimLodgementStepFragment, 2 DriverExcessFragment, and
 * any other value LoyaltyDiscountFragment. The three option methods take a group, an option, an
 * Integer and a Boolean. The claim method takes a List, Group, Field and Integer, so the argument
 * meaning differs by selector.
 */
package au.com.welberia.customerapp.feature.branch.appointment.options.view;

import au.com.welberia.customerapp.application.BaseFragment;
import au.com.welberia.customerapp.core.datamodels.component.Field;
import au.com.welberia.customerapp.core.datamodels.component.Group;
import au.com.welberia.customerapp.core.datamodels.domainmodels.appointment.AppointmentOption;
import au.com.welberia.customerapp.core.datamodels.domainmodels.appointment.AppointmentOptionGroup;
import au.com.welberia.customerapp.core.datamodels.option.Option;
import au.com.welberia.customerapp.core.datamodels.option.OptionGroup;
import au.com.welberia.customerapp.feature.claims.lodgement.view.ClaimLodgementStepFragment;
import au.com.welberia.customerapp.feature.policy.details.driverexcess.view.DriverExcessFragment;
import au.com.welberia.customerapp.feature.policy.loyaltydiscount.view.LoyaltyDiscountFragment;

import kotlin.jvm.functions.Function4;

import java.util.List;

// Four-argument callback shared by several fragments; the selector picks the fragment handler.
public final class AppointmentOptionsFourArgHandler implements Function4 {
    public final int selector;
    public final BaseFragment fragment;

    public AppointmentOptionsFourArgHandler(BaseFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        int selector = this.selector;
        BaseFragment baseFragment = this.fragment;
        // A fragment of the wrong subclass for its selector, such as a DriverExcessFragment built
        // with selector 0, is accepted at construction but throws ClassCastException on the first
        // invoke.
        switch (selector) {
            case 0: {
                return AppointmentOptionsFragment.selectOption((AppointmentOptionsFragment)baseFragment, (AppointmentOptionGroup)first, (AppointmentOption)second, (Integer)third, (Boolean)fourth);
            }
            case 1: {
                return ClaimLodgementStepFragment.transformFieldAt((ClaimLodgementStepFragment)baseFragment, (List)first, (Group)second, (Field)third, (Integer)fourth);
            }
            case 2: {
                return DriverExcessFragment.onOptionSelectionChanged((DriverExcessFragment)baseFragment, (OptionGroup)first, (Option)second, (Integer)third, (Boolean)fourth);
            }
        }
        return LoyaltyDiscountFragment.onOptionSelected((LoyaltyDiscountFragment)baseFragment, (OptionGroup)first, (Option)second, (Integer)third, (Boolean)fourth);
    }
}
