/*
 * Dispatches one-argument callbacks by the kind fixed at construction. Kinds 0 to 22 work on UI
 * values: they read form items, test or cast views as form-input checkboxes and radios, style
 * Compose modifiers and tag semantics scopes. Kinds 23 to 28, and every other kind, each fill a
 * Koin module with root-scope definitions: auth use cases and flows, a few singletons, and
 * networking stacks that keep separately qualified Retrofit instances. Each branch starts by
 * casting its argument, so passing the wrong type throws before any other work.
 */
package app.di

import android.view.View
import androidx.compose.foundation.layout.d_2
import androidx.compose.ui.Modifier
import androidx.constraintlayout.widget.o_2
import au.com.welberia.android.components.forminput.FormInputCheckBox
import au.com.welberia.android.components.forminput.FormInputRadio
import authentication.AuthenticationManager
import authflow.AuthFlowConfig
import authflow.AuthFlowCoordinator
import authflow.AuthFlowHandler
import authflow.AuthFlowState
import app.auth.AuthMode
import authmode.AuthModeStore
import authui.AuthDefinition
import app.ui.compose.StatusBarPaddingModifier
import org.koin.core.module.Module
import core.Qualifiers
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import dsl.DefinitionDsl
import forminput.FormInputItem
import org.koin.core.instance.FactoryInstanceFactory
import modifiers.StyleModifiers
import modules.NetworkDefinition
import networking.NetworkConfig
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import app.session.LogoutApi
import okta.OktaSessionRepository
import oktaapi.OktaSessionService
import org.koin.core.registry.ScopeRegistry
import retrofit2.Retrofit
import salesforcesession.SalesforceSessionConfig
import salesforcesession.SalesforceSessionRepository
import salesforcesessionapi.SalesforceSessionApi
import salesforcetoken.SalesforceTokenRepository
import salesforcetoken.SalesforceTokenService
import salesforcetokenapi.SalesforceTokenApi
import sdk.SdkClient
import app.auth.tabs.SdkLogger
import semantics.ScreenScope
import semantics.SemanticsHelpers
import shapes.CornerStyle
import app.ui.content.StartSpacingModifier
import app.ui.content.TopSpacingModifier
import storage.CredentialStore
import app.prefs.PreferencesHolder
import styling.TokenModifiers
import theme.ColorToken
import tokens.TokenRefresher
import ui.LayoutResult
import usecases.LoginUseCase
import usecases.LogoutUseCase
import usecases.ProfileUseCase
import usecases.RegisterUseCase
import usecases.ResetPasswordUseCase
import usecases.SessionUseCase
import usecases.TokenUseCase
import app.auth.tabs.CustomTabsLauncher

/**
 * Single-argument function selected by [kind]: view and form-input selectors, semantics and
 * modifier blocks, and dependency module declarations.
 */
class ScreenConfigurer(@JvmField val kind: Int) : Function1<Any?, Any?> {

    /**
     * The branch is picked from kind on every call, and kind is set once in the constructor, so
     * one instance always behaves the same way. Side-effect blocks return Unit, the type tests
     * return a Boolean, and the rest return the cast or transformed argument.
     */
    override fun invoke(a: Any?): Any? = when (kind) {
        // Kinds 0, 7, 9, 15, 21 and 22 only cast the argument and return Unit; they do nothing
        // else, but they still throw when handed an argument of another type.
        0 -> {
            a as String
            Unit
        }
        1 -> a as o_2
        2 -> (a as FormInputItem).value
        // Kinds 3 and 5 are type tests that return a Boolean, while kinds 4 and 6 cast and return
        // the view. The casting kinds throw for any other view, so apply them only to views that
        // the matching test accepted.
        3 -> (a as View) is FormInputCheckBox
        4 -> (a as View) as FormInputCheckBox
        5 -> (a as View) is FormInputRadio
        6 -> (a as View) as FormInputRadio
        7 -> {
            a as ScreenScope
            Unit
        }
        // Kinds 8 and 11 run the identical call; changing one does not change the other.
        8 -> d_2.p(a as Modifier, null, 3)
        9 -> {
            a as ScreenScope
            Unit
        }
        // Kinds 10, 17, 18 and 20 pass the modifier through StyleModifiers.applyStyle with a fixed
        // style object and return the resulting Modifier, so callers must use the returned value
        // for the style to take effect.
        10 -> StyleModifiers.applyStyle(a as Modifier, StatusBarPaddingModifier)
        11 -> d_2.p(a as Modifier, null, 3)
        12 -> {
            SemanticsHelpers.applyDefaults(a as ScreenScope)
            Unit
        }
        13 -> {
            // Kinds 13 and 14 differ only in the tag string; anything that looks nodes up by tag
            // must use these exact strings.
            SemanticsHelpers.setTag("icon_status_divider_full", a as ScreenScope)
            Unit
        }
        14 -> {
            SemanticsHelpers.setTag("icon_status_divider_indented", a as ScreenScope)
            Unit
        }
        15 -> {
            a as ScreenScope
            Unit
        }
        16 -> d_2.c(1.0f, a as Modifier)
        17 -> StyleModifiers.applyStyle(a as Modifier, StartSpacingModifier)
        18 -> StyleModifiers.applyStyle(a as Modifier, TopSpacingModifier)
        19 -> TokenModifiers.applyColor(a as Modifier, ColorToken.SHADOW100)
        20 -> StyleModifiers.applyStyle(a as Modifier, CornerStyle)
        21 -> {
            a as LayoutResult
            Unit
        }
        22 -> {
            a as LayoutResult
            Unit
        }
        // Module declarations: each entry registers a bean definition in the root scope.
        23 -> {
            // Most definitions here are Factory kind, so Koin builds a new instance on every
            // resolution; AuthFlowCoordinator is the only singleton in this block.
            val module = a as Module
            val scope = ScopeRegistry.rootScopeQualifier
            val factory = Kind.Factory
            // The number given to AuthDefinition pairs each bean with its own AuthDefinition
            // value. The numbers are not in line order (for example, 2 follows 24), so keep each
            // type with its number when moving lines.
            module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(scope, AuthenticationManager::class, null, AuthDefinition(1), factory)))
            module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(scope, CredentialStore::class, null, AuthDefinition(12), factory)))
            module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(scope, TokenRefresher::class, null, AuthDefinition(17), factory)))
            module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(scope, LoginUseCase::class, null, AuthDefinition(18), factory)))
            module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(scope, RegisterUseCase::class, null, AuthDefinition(19), factory)))
            module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(scope, ResetPasswordUseCase::class, null, AuthDefinition(20), factory)))
            // The singleton goes through DefinitionDsl.registerSingle. Its returned entry is
            // queued for eager creation only when the module was declared with createdAtStart;
            // otherwise the coordinator is built on first lookup.
            val coordinator = DefinitionDsl.registerSingle(BeanDefinition(scope, AuthFlowCoordinator::class, null, AuthDefinition(21), Kind.Singleton), module)
            if (module.createdAtStart) {
                module.eagerInstances.add(coordinator)
            }
            module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(scope, LogoutUseCase::class, null, AuthDefinition(22), factory)))
            module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(scope, SessionUseCase::class, null, AuthDefinition(23), factory)))
            module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(scope, SdkClient::class, null, AuthDefinition(24), factory)))
            module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(scope, ProfileUseCase::class, null, AuthDefinition(2), factory)))
            // TokenUseCase goes through DefinitionDsl.registerFactory instead of indexing a
            // FactoryInstanceFactory directly. The login and register AuthFlowConfig entries and
            // the reset-password CustomTabsLauncher entry are registered the same way.
            DefinitionDsl.registerFactory(BeanDefinition(scope, TokenUseCase::class, null, AuthDefinition(3), factory), module)
            val login = AuthMode.LOGIN
            // AuthFlowConfig, AuthFlowState, AuthFlowHandler and CustomTabsLauncher are each
            // registered three times, once per AuthMode qualifier, so an unqualified lookup finds
            // none of them. For example, asking for AuthFlowConfig with AuthMode.REGISTER selects
            // the AuthDefinition(5) entry.
            DefinitionDsl.registerFactory(BeanDefinition(scope, AuthFlowConfig::class, Qualifiers.enumQualifier(login), AuthDefinition(4), factory), module)
            val register = AuthMode.REGISTER
            DefinitionDsl.registerFactory(BeanDefinition(scope, AuthFlowConfig::class, Qualifiers.enumQualifier(register), AuthDefinition(5), factory), module)
            val resetPassword = AuthMode.RESET_PASSWORD
            module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(scope, AuthFlowConfig::class, Qualifiers.enumQualifier(resetPassword), AuthDefinition(6), factory)))
            module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(scope, AuthFlowState::class, Qualifiers.enumQualifier(login), AuthDefinition(7), factory)))
            module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(scope, AuthFlowState::class, Qualifiers.enumQualifier(register), AuthDefinition(8), factory)))
            module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(scope, AuthFlowState::class, Qualifiers.enumQualifier(resetPassword), AuthDefinition(9), factory)))
            module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(scope, AuthFlowHandler::class, Qualifiers.enumQualifier(login), AuthDefinition(10), factory)))
            module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(scope, AuthFlowHandler::class, Qualifiers.enumQualifier(register), AuthDefinition(11), factory)))
            // The handler sequence skips 12 because CredentialStore already uses that number.
            module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(scope, AuthFlowHandler::class, Qualifiers.enumQualifier(resetPassword), AuthDefinition(13), factory)))
            module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(scope, CustomTabsLauncher::class, Qualifiers.enumQualifier(login), AuthDefinition(14), factory)))
            module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(scope, CustomTabsLauncher::class, Qualifiers.enumQualifier(register), AuthDefinition(15), factory)))
            DefinitionDsl.registerFactory(BeanDefinition(scope, CustomTabsLauncher::class, Qualifiers.enumQualifier(resetPassword), AuthDefinition(16), factory), module)
            Unit
        }
        24 -> {
            val module = a as Module
            val scope = ScopeRegistry.rootScopeQualifier
            val single = Kind.Singleton
            // Both singletons in this block read the same createdAtStart value, so either both are
            // created at start or both are created on first lookup.
            val logger = DefinitionDsl.registerSingle(BeanDefinition(scope, SdkLogger::class, null, AuthDefinition(25), single), module)
            val createdAtStart = module.createdAtStart
            if (createdAtStart) {
                module.eagerInstances.add(logger)
            }
            val modeStore = DefinitionDsl.registerSingle(BeanDefinition(scope, AuthModeStore::class, null, AuthDefinition(26), single), module)
            if (createdAtStart) {
                module.eagerInstances.add(modeStore)
            }
            Unit
        }
        25 -> {
            val module = a as Module
            val scope = ScopeRegistry.rootScopeQualifier
            val factory = Kind.Factory
            // These pieces of the HTTP stack are factories, so each lookup of OkHttpClient builds
            // a new client instance.
            module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(scope, NetworkConfig::class, null, AuthDefinition(27), factory)))
            module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(scope, HttpLoggingInterceptor::class, null, AuthDefinition(28), factory)))
            module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(scope, OkHttpClient::class, null, AuthDefinition(29), factory)))
            // This unqualified Retrofit is a separate definition from the string-qualified
            // Retrofit beans registered by later kinds; an injection site with no qualifier gets
            // this one.
            DefinitionDsl.registerFactory(BeanDefinition(scope, Retrofit::class, null, NetworkDefinition(0), factory), module)
            Unit
        }
        26 -> {
            val module = a as Module
            val scope = ScopeRegistry.rootScopeQualifier
            val factory = Kind.Factory
            module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(scope, LogoutApi::class, null, NetworkDefinition(1), factory)))
            // This definition is qualified by the exact string OKTA_SESSION_QUALIFIER, and a
            // lookup must pass that same string to get this Retrofit instead of the unqualified
            // one.
            module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(scope, Retrofit::class, Qualifiers.stringQualifier("OKTA_SESSION_QUALIFIER"), NetworkDefinition(2), factory)))
            module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(scope, OktaSessionService::class, null, NetworkDefinition(3), factory)))
            DefinitionDsl.registerFactory(BeanDefinition(scope, OktaSessionRepository::class, null, NetworkDefinition(4), factory), module)
            Unit
        }
        27 -> {
            val module = a as Module
            val scope = ScopeRegistry.rootScopeQualifier
            // PreferencesHolder is the only definition in this block and follows the same
            // createdAtStart rule as the other singletons.
            val preferences = DefinitionDsl.registerSingle(BeanDefinition(scope, PreferencesHolder::class, null, NetworkDefinition(5), Kind.Singleton), module)
            if (module.createdAtStart) {
                module.eagerInstances.add(preferences)
            }
            Unit
        }
        28 -> {
            val module = a as Module
            val scope = ScopeRegistry.rootScopeQualifier
            val factory = Kind.Factory
            module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(scope, SalesforceTokenService::class, null, NetworkDefinition(6), factory)))
            // Any lookup must match this qualifier string character for character, including the
            // spelling written here.
            module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(scope, Retrofit::class, Qualifiers.stringQualifier("SALESFORCE_CUSTOM_TOKEN_QUALIFER"), NetworkDefinition(7), factory)))
            module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(scope, SalesforceTokenApi::class, null, NetworkDefinition(8), factory)))
            DefinitionDsl.registerFactory(BeanDefinition(scope, SalesforceTokenRepository::class, null, NetworkDefinition(9), factory), module)
            Unit
        }
        else -> {
            // Any kind not matched above, including negative values and values past 28, ends here
            // and registers the Salesforce session definitions.
            val module = a as Module
            val scope = ScopeRegistry.rootScopeQualifier
            val factory = Kind.Factory
            module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(scope, SalesforceSessionConfig::class, null, NetworkDefinition(10), factory)))
            // This is the third string-qualified Retrofit. The three qualifiers keep the Okta,
            // Salesforce token and Salesforce session Retrofit instances apart from each other and
            // from the unqualified one.
            module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(scope, Retrofit::class, Qualifiers.stringQualifier("SALESFORCE_SESSION_QUALIFIER"), NetworkDefinition(11), factory)))
            module.indexPrimaryType(FactoryInstanceFactory(BeanDefinition(scope, SalesforceSessionApi::class, null, NetworkDefinition(12), factory)))
            // Unlike the AuthDefinition numbers, the NetworkDefinition numbers run from 0 to 13 in
            // line order across kinds 25 to 28 and this last branch.
            DefinitionDsl.registerFactory(BeanDefinition(scope, SalesforceSessionRepository::class, null, NetworkDefinition(13), factory), module)
            Unit
        }
    }
}
