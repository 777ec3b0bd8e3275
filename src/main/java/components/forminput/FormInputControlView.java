/*
 * Provides an abstract form field frame that inflates a shared layout with a title, description,
 * details text, error caption, two dividers, a leading icon and two view stubs for a subclass's
 * control. The constructor binds those children, lets the subclass set up through initControl,
 * applies the common styled attributes, then passes the raw attributes to applyAttributes before
 * adding the layout and marking the view initialized. From then on every text and visibility
 * setter rebuilds one accessibility description on the content container. Validators live in a
 * list the host fills, while validate itself accepts by default.
 */
package components.forminput;

import app.form.binding.DividerType;
import app.form.binding.ErrorMessageSource;
import app.form.binding.InsetsApplier;
import app.form.binding.ValidatorHost;

import automation.AutomationTag;

import app.graphics.InvalidEnumValueException;

import ui.binding.FormInputControlBinding;

import androidx.viewbinding.ViewBindings;

import app.events.AutomationTags;

import app.util.ViewVisibility;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import au.com.welberia.android.components.R;
import au.com.welberia.android.components.theme.AppDivider;
import au.com.welberia.android.components.typography.BodyTextView;
import au.com.welberia.android.components.typography.CaptionErrorWithIconTextView;
import au.com.welberia.android.components.typography.ExtraSmallBodyTextView;
import au.com.welberia.android.components.typography.HeadlineTextView;

import java.util.ArrayList;
import java.util.List;

public abstract class FormInputControlView extends ConstraintLayout implements InsetsApplier, ValidatorHost {

    /**
     * Reads as false for the whole constructor, including initControl and applyAttributes, so
     * setters called there skip updateContentDescription. It becomes true only after the inflated
     * root has been added.
     */
    public final boolean isInitialized;

    public FormInputControlBinding binding;

    /**
     * getValidators returns this same list rather than a copy, so callers add to and read it
     * directly. Nothing in this class runs the validators.
     */
    public final ArrayList<ErrorMessageSource> validators = new ArrayList<>();

    /**
     * Holds the binding's control stub after construction; setControlStub can replace it without
     * touching the binding.
     */
    public ViewStub controlStub;

    /**
     * Holds the binding's full-width stub after construction; setFullWidthControlStub can replace
     * it without touching the binding.
     */
    public ViewStub fullWidthStub;

    public FormInputControlView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        // Inflated without a parent, so the root is attached only by the addView call near the end
        // of the constructor.
        final View view = LayoutInflater.from(context).inflate(R.layout.lib_form_input_control, null, false);
        // i always holds the id last looked up, so when a child is missing the exception at the
        // end names exactly that id.
        int i = R.id.content_container;
        final ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, i);
        if (constraintLayout != null) {
            i = R.id.control_view_stub;
            final ViewStub viewStub = ViewBindings.findChildViewById(view, i);
            if (viewStub != null) {
                i = R.id.description_text_view;
                final ExtraSmallBodyTextView extraSmallBodyTextView = ViewBindings.findChildViewById(view, i);
                if (extraSmallBodyTextView != null) {
                    i = R.id.details_text_view;
                    final BodyTextView bodyTextView = ViewBindings.findChildViewById(view, i);
                    if (bodyTextView != null) {
                        i = R.id.divider_full;
                        final AppDivider appDivider = ViewBindings.findChildViewById(view, i);
                        if (appDivider != null) {
                            i = R.id.divider_indented;
                            final AppDivider appDivider2 = ViewBindings.findChildViewById(view, i);
                            if (appDivider2 != null) {
                                i = R.id.error_caption;
                                final CaptionErrorWithIconTextView captionErrorWithIconTextView = ViewBindings.findChildViewById(view, i);
                                if (captionErrorWithIconTextView != null) {
                                    i = R.id.error_caption_barrier;
                                    // The barriers and the top guidelines are only checked for
                                    // presence; none of them is kept in the binding.
                                    if (((Barrier) ViewBindings.findChildViewById(view, i)) != null) {
                                        i = R.id.expandable_form_view_stub;
                                        final ViewStub viewStub2 = ViewBindings.findChildViewById(view, i);
                                        if (viewStub2 != null) {
                                            i = R.id.full_width_control_view_stub;
                                            final ViewStub viewStub3 = ViewBindings.findChildViewById(view, i);
                                            if (viewStub3 != null) {
                                                i = R.id.leading_icon;
                                                final AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(view, i);
                                                if (appCompatImageView != null) {
                                                    i = R.id.leading_icon_right_barrier;
                                                    if (((Barrier) ViewBindings.findChildViewById(view, i)) != null) {
                                                        i = R.id.left_guideline;
                                                        final Guideline guideline = ViewBindings.findChildViewById(view, i);
                                                        if (guideline != null) {
                                                            i = R.id.right_guideline;
                                                            final Guideline guideline2 = ViewBindings.findChildViewById(view, i);
                                                            if (guideline2 != null) {
                                                                // The root view is passed to the binding twice, as
                                                                // its first and fourteenth arguments.
                                                                final ConstraintLayout constraintLayout2 = (ConstraintLayout) view;
                                                                i = R.id.title_text_view;
                                                                final HeadlineTextView headlineTextView = ViewBindings.findChildViewById(view, i);
                                                                if (headlineTextView != null) {
                                                                    i = R.id.top_element_guideline;
                                                                    if (((Guideline) ViewBindings.findChildViewById(view, i)) != null) {
                                                                        i = R.id.top_guideline;
                                                                        if (((Guideline) ViewBindings.findChildViewById(view, i)) != null) {
                                                                            this.binding = new FormInputControlBinding(constraintLayout2, constraintLayout, viewStub, extraSmallBodyTextView, bodyTextView, appDivider, appDivider2, captionErrorWithIconTextView, viewStub2, viewStub3, appCompatImageView, guideline, guideline2, constraintLayout2, headlineTextView);
                                                                            this.controlStub = viewStub;
                                                                            this.fullWidthStub = viewStub3;
                                                                            // Runs once the stubs are stored but before any
                                                                            // attribute is read, so a subclass already sees
                                                                            // controlStub and fullWidthStub but no attribute
                                                                            // values yet.
                                                                            initControl();
                                                                            TypedArray attributeArr = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.FormInputControl, 0, 0);
                                                                            try {
                                                                                // Each setter here runs while isInitialized is
                                                                                // false, so none of them rebuilds the content
                                                                                // description. Absent string attributes come back
                                                                                // null and absent booleans default to false.
                                                                                setTitleVisible(attributeArr.getBoolean(R.styleable.FormInputControl_ShouldShowTitle, false));
                                                                                setTitleText(attributeArr.getString(R.styleable.FormInputControl_TitleText));
                                                                                setDescriptionVisible(attributeArr.getBoolean(R.styleable.FormInputControl_ShouldShowDescription, false));
                                                                                setDescriptionText(attributeArr.getString(R.styleable.FormInputControl_Description));
                                                                                setDetailsVisible(attributeArr.getBoolean(R.styleable.FormInputControl_ShouldShowDetails, false));
                                                                                setDetailsText(attributeArr.getString(R.styleable.FormInputControl_Details));
                                                                                // Visibility is applied before the error text, so
                                                                                // when ShouldShowError is true the announcement in
                                                                                // setErrorVisible uses whatever text the caption
                                                                                // holds from the layout, not the Error attribute.
                                                                                setErrorVisible(attributeArr.getBoolean(R.styleable.FormInputControl_ShouldShowError, false));
                                                                                setErrorText(attributeArr.getString(R.styleable.FormInputControl_Error));
                                                                                // A missing DividerType attribute reads as 0 and
                                                                                // goes through DividerType.fromValue; setDividerType
                                                                                // then throws for any ordinal other than 0, 1 or 2.
                                                                                setDividerType(DividerType.fromValue(attributeArr.getInt(R.styleable.FormInputControl_DividerType, 0)));
                                                                            } finally {
                                                                                // Recycled in finally so the TypedArray is released
                                                                                // even when a setter throws.
                                                                                attributeArr.recycle();
                                                                            }
                                                                            // Gets the raw AttributeSet after the base
                                                                            // attributes are applied, so a subclass can read its
                                                                            // own styleable here. Any base setters it calls
                                                                            // still skip the content description update.
                                                                            applyAttributes(attrs);
                                                                            // Only now is the inflated root attached and the
                                                                            // view marked initialized; after this each setter
                                                                            // refreshes the accessibility description.
                                                                            addView(this.binding.rootLayout);
                                                                            isInitialized = true;
                                                                            return;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any required child is missing; getResourceName turns the last id tried into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Empty by default; an override fills the state slot, the last argument of the description
     * built in updateContentDescription.
     */
    public String getAccessibilityState() {
        return "";
    }

    /**
     * Empty by default; an override fills the type slot, the fifth argument of the description
     * built in updateContentDescription.
     */
    public String getAccessibilityType() {
        return "";
    }

    /**
     * Base name passed, together with a role such as TITLE or ERROR, to
     * AutomationTags.setAutomationTag by each text setter.
     */
    public String getAutomationTag() {
        return "component";
    }

    public final ViewStub getControlStub() {
        return controlStub;
    }

    public final FormInputControlBinding getFormInputControlBinding() {
        return binding;
    }

    public final ViewStub getFullWidthControlStub() {
        return fullWidthStub;
    }

    @Override
    public List<ErrorMessageSource> getValidators() {
        return validators;
    }

    /**
     * Called from the constructor after the binding and stubs are set and before any attribute is
     * applied.
     */
    public abstract void initControl();

    @Override
    public final boolean isConstrained() {
        return true;
    }

    /**
     * Called from the constructor after the base FormInputControl attributes and before the root
     * is added.
     */
    public abstract void applyAttributes(AttributeSet attrs);

    // Combines title, description, details and visible error into one description for accessibility
    public final void updateContentDescription() {
        // Each text is read back from its view and null becomes empty, so the first four format
        // arguments are never null.
        CharSequence title = binding.titleTextView.getText();
        if (title == null) {
            title = "";
        }
        CharSequence description = binding.descriptionTextView.getText();
        if (description == null) {
            description = "";
        }
        CharSequence details = binding.detailsTextView.getText();
        if (details == null) {
            details = "";
        }
        CharSequence error = "";
        // The error takes part only while its caption is VISIBLE; a hidden caption leaves the
        // error slot empty even if it still holds text. For example, a visible caption reading
        // Required contributes the accessibility_error string formatted with Required.
        if (binding.errorCaption.getVisibility() == View.VISIBLE) {
            Context context = getContext();
            int i = R.string.accessibility_error;
            CharSequence text = binding.errorCaption.getText();
            if (text != null) {
                error = text;
            }
            error = context.getString(i, new Object[]{error});
        }
        // Arguments go in the order title, description, details, error, type, state. The result is
        // set on contentContainer, not on the root layout.
        CharSequence content = getContext().getString(R.string.accessibility_form_input_base_content_description, new Object[]{title, description, details, error, getAccessibilityType(), getAccessibilityState()});
        binding.contentContainer.setContentDescription(content);
    }

    /**
     * Resolves the string resource and delegates, so both overloads share the same tagging and
     * description update.
     */
    public final void setDescriptionText(int resId) {
        setDescriptionText(getContext().getString(resId));
    }

    public final void setDescriptionText(String description) {
        binding.descriptionTextView.setText(description);
        // Visibility is refreshed right after the text changes, then the view is tagged with the
        // DESCRIPTION role.
        ViewVisibility.refreshVisibility(binding.descriptionTextView);
        AutomationTags.setAutomationTag(binding.descriptionTextView, getAutomationTag(), AutomationTag.DESCRIPTION);
        if (isInitialized) {
            updateContentDescription();
        }
    }

    /**
     * Changes visibility only and keeps the text; once initialized the description is rebuilt, so
     * hiding does not by itself drop the text from it.
     */
    public final void setDescriptionVisible(boolean shouldShow) {
        if (shouldShow) {
            ViewVisibility.show(binding.descriptionTextView);
        } else {
            ViewVisibility.hide(binding.descriptionTextView);
        }
        if (isInitialized) {
            updateContentDescription();
        }
    }

    public final void setControlStub(ViewStub viewStub) {
        controlStub = viewStub;
    }

    /**
     * Resolves the string resource and delegates to the String overload.
     */
    public final void setDetailsText(int resId) {
        setDetailsText(getContext().getString(resId));
    }

    public final void setDetailsText(String details) {
        binding.detailsTextView.setText(details);
        ViewVisibility.refreshVisibility(binding.detailsTextView);
        // Tagged with the DETAILS role under the base name from getAutomationTag.
        AutomationTags.setAutomationTag(binding.detailsTextView, getAutomationTag(), AutomationTag.DETAILS);
        if (isInitialized) {
            updateContentDescription();
        }
    }

    /**
     * Changes visibility only; the details text stays as it was.
     */
    public final void setDetailsVisible(boolean shouldShow) {
        if (shouldShow) {
            ViewVisibility.show(binding.detailsTextView);
        } else {
            ViewVisibility.hide(binding.detailsTextView);
        }
        if (isInitialized) {
            updateContentDescription();
        }
    }

    /**
     * Both dividers are set gone first, so at most one is ever shown: ordinal 0 shows the indented
     * divider, 1 shows the full one, 2 leaves both gone, and any other ordinal throws
     * InvalidEnumValueException. A null type fails at ordinal(). Unlike the text setters, this one
     * never rebuilds the content description.
     */
    public final void setDividerType(DividerType dividerType) {
        ViewVisibility.gone(binding.dividerFull);
        ViewVisibility.gone(binding.dividerIndented);
        int ordinal = dividerType.ordinal();
        if (ordinal == 0) {
            ViewVisibility.show(binding.dividerIndented);
        } else if (ordinal != 1) {
            if (ordinal != 2) {
                throw new InvalidEnumValueException(0);
            }
        } else {
            ViewVisibility.show(binding.dividerFull);
        }
    }

    /**
     * Resolves the string resource and delegates to the String overload.
     */
    public final void setErrorText(int resId) {
        setErrorText(getContext().getString(resId));
    }

    public final void setErrorText(String error) {
        binding.errorCaption.setText(error);
        // A null error clears both the text and the content description on the caption.
        if (error != null) {
            // The caption's own description is the accessibility_error string formatted with the
            // new text, resolved through the caption's context. Setting text never announces; only
            // setErrorVisible does.
            binding.errorCaption.setContentDescription(binding.errorCaption.getContext().getString(R.string.accessibility_error, error));
        } else {
            binding.errorCaption.setContentDescription(null);
        }
        AutomationTags.setAutomationTag(binding.errorCaption, getAutomationTag(), AutomationTag.ERROR);
        if (isInitialized) {
            updateContentDescription();
        }
    }

    /**
     * Not final and called from the constructor, so an override runs before the subclass's own
     * field initializers. Each call with true announces the caption's current text, even when the
     * caption is already visible.
     */
    public void setErrorVisible(boolean shouldShow) {
        if (shouldShow) {
            ViewVisibility.show(binding.errorCaption);
            CharSequence error = binding.errorCaption.getText();
            if (error != null) {
                announceForAccessibility(getContext().getString(R.string.accessibility_error, error));
            }
        } else {
            ViewVisibility.hide(binding.errorCaption);
        }
        if (isInitialized) {
            updateContentDescription();
        }
    }

    /**
     * Replaces only the reference; the root already added stays in place, while later setters act
     * on the new binding's views.
     */
    public final void setFormInputControlBinding(FormInputControlBinding formInputControlBinding) {
        binding = formInputControlBinding;
    }

    /**
     * Replaces only the stored stub; the binding keeps its own reference.
     */
    public final void setFullWidthControlStub(ViewStub viewStub) {
        fullWidthStub = viewStub;
    }

    /**
     * Resolves the string resource and delegates to the String overload.
     */
    public final void setTitleText(int resId) {
        setTitleText(getContext().getString(resId));
    }

    public final void setTitleText(String title) {
        binding.titleTextView.setText(title);
        ViewVisibility.refreshVisibility(binding.titleTextView);
        // Tagged with the TITLE role under the base name from getAutomationTag.
        AutomationTags.setAutomationTag(binding.titleTextView, getAutomationTag(), AutomationTag.TITLE);
        if (isInitialized) {
            updateContentDescription();
        }
    }

    /**
     * Changes visibility only; the title text stays as it was.
     */
    public final void setTitleVisible(boolean shouldShow) {
        if (shouldShow) {
            ViewVisibility.show(binding.titleTextView);
        } else {
            ViewVisibility.hide(binding.titleTextView);
        }
        if (isInitialized) {
            updateContentDescription();
        }
    }

    /**
     * Ignores all four inset values.
     */
    @Override
    public final void applyInsets(Integer num, Integer num2, Integer num3, Integer num4) {
    }

    /**
     * Returns true without consulting the validators list; subclasses override this to enforce
     * rules.
     */
    @Override
    public boolean validate() {
        return true;
    }
}
