/*
 * Collects independent helpers that share no state: null-aware readers and writers for org.json
 * objects, helpers for view visibility, height animation, the keyboard and constraints, reflection
 * lookups guarded by CrashShieldHandler, and a Koin-backed ViewModel lookup. The JSON readers
 * check their input with checkNotNullWithMessage, which throws NullPointerException with a
 * message. For a missing field, the required readers throw JSONException and the optional ones
 * return null or an empty result. The writers turn JSONException into IllegalStateException, so
 * callers handle no checked errors. The reflection helpers return null on failure instead of
 * throwing.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import au.com.welberia.android.components.typography.AppTextView
import au.com.welberia.customerapp.util.gone
import au.com.welberia.customerapp.util.hasText
import au.com.welberia.customerapp.util.hide
import au.com.welberia.customerapp.util.show
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import app.drawable.IconDrawable
import app.drawable.model.NamedItem
import app.layout.AnimationEndListener
import app.layout.ConstraintAnchorOp
import app.layout.ConstraintOperation
import app.layout.ConstraintPair
import app.layout.HeightAnimation
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.PrintWriter
import java.io.StringWriter
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.startCoroutine
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/**
 * A null value is skipped entirely, so the key stays absent rather than being mapped to null;
 * JSONException is rethrown unchecked.
 */
fun putStringIfNotNull(key: String, value: String?, json: JSONObject) {
  if (value == null) return
  try {
    json.put(key, value)
  } catch (e: JSONException) {
    throw IllegalStateException("JSONException thrown in violation of contract", e)
  }
}

/**
 * Stores the Uri in its toString form, and only when it is non-null.
 */
fun putUriIfNotNull(
  json: JSONObject,
  key: String,
  uri: Uri?
) {
  if (uri == null) return
  try {
    json.put(key, uri.toString())
  } catch (e: JSONException) {
    throw IllegalStateException("JSONException thrown in violation of contract", e)
  }
}

/**
 * Same contract as putStringIfNotNull, for a Long.
 */
fun putLongIfNotNull(
  json: JSONObject,
  key: String,
  value: Long?
) {
  if (value == null) return
  try {
    json.put(key, value)
  } catch (e: JSONException) {
    throw IllegalStateException("JSONException thrown in violation of contract", e)
  }
}

object ViewVisibility {

  const val DEFAULT_STYLE = 0

  fun <T : ViewModel> provideViewModel(
    vmClass: KClass<T>,
    viewModelStore: ViewModelStore,
    key: String?,
    extras: CreationExtras,
    qualifier: Qualifier?,
    scope: Scope,
    parameters: (() -> Any?)?
  ): T {
    val jvmViewModel: Class<T> = vmClass.java
    // The parameters lambda is cast unchecked, so it must really produce a ParametersHolder or the
    // failure surfaces when the factory uses its result.
    @Suppress("UNCHECKED_CAST")
    val factory = KoinViewModelFactory(vmClass, scope, qualifier, parameters as (() -> ParametersHolder)?)
    val provider = ViewModelProvider(viewModelStore, factory, extras)

    var compositeKey: String? = key
    // With no explicit key but a qualifier, the key joins the qualifier value and the class name.
    // For example, qualifier value "home" with class a.b.MainVm gives "home_a.b.MainVm", so
    // differently qualified instances of one class sit side by side in the store.
    if (compositeKey == null && qualifier != null) {
      compositeKey = qualifier.value + (jvmViewModel.canonicalName?.let { "_$it" } ?: "")
    }

    val instance: T = compositeKey?.let {
      provider.get(it, jvmViewModel.kotlin)
    } ?: run {
      val modelClass = jvmViewModel.kotlin
      val qualifiedName = requireNotNull(modelClass.qualifiedName) { "Local and anonymous classes can not be ViewModels" }
      provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName", modelClass)
    }

    return instance
  }

  /**
   * show, hide and gone forward to the shared extension functions for Java callers; the setGone,
   * setInvisible and setVisible extensions below set visibility directly.
   */
  @JvmStatic
  fun show(view: View) = view.show()

  @JvmStatic
  fun hide(view: View) = view.hide()

  @JvmStatic
  fun gone(view: View) = view.gone()

  fun View.setGone() {
    this@setGone.visibility = View.GONE
  }

  fun View.setInvisible() {
    this@setInvisible.visibility = View.INVISIBLE
  }

  fun View.setVisible() {
    this@setVisible.visibility = View.VISIBLE
  }

  @JvmStatic
  @JvmName("refreshVisibility")
  fun AppTextView.showIfTextPresent() {
    if (text.hasText()) setVisible()
  }

  /**
   * If starting the coroutine throws synchronously, completion is resumed with that failure before
   * it is rethrown, so the continuation is not left waiting.
   */
  fun <T> startCoroutineCancellable(
    block: suspend Continuation<*>.() -> T,
    receiver: Continuation<*>,
    completion: Continuation<T>
  ) {
    try {
      block.startCoroutine(receiver, completion)
    } catch (e: Throwable) {
      completion.resumeWith(Result.failure(e))
      throw e
    }
  }

  /**
   * Each element is stored in its toString form. A null element throws at the !!, and a null list
   * fails the check first.
   */
  fun toJsonArray(objects: List<*>): JSONArray {
    checkNotNullWithMessage(objects, "objects cannot be null")

    val asArray = JSONArray()
    for (current in objects) {
      asArray.put(current!!.toString())
    }
    return asArray
  }

  @Throws(JSONException::class)
  fun jsonArrayToList(jsonArray: JSONArray?): ArrayList<Any?> {
    checkNotNullWithMessage(jsonArray, "jsonArray must not be null")
    val out = ArrayList<Any?>()
    for (i in 0 until jsonArray!!.length()) {
      var obj: Any? = jsonArray[i]
      if (obj is JSONArray) {
        obj = jsonArrayToList(obj as JSONArray?)
      } else if (obj is JSONObject) {
        obj = jsonObjectToMap(obj as JSONObject?)
      }
      out.add(obj)
    }
    return out
  }

  @Throws(JSONException::class)
  fun jsonObjectToMap(json: JSONObject?): HashMap<String, Any?> {
    checkNotNullWithMessage(json, "json must not be null")
    val out = HashMap<String, Any?>()
    val i = json!!.keys()
    while (i.hasNext()) {
      val field = i.next()
      var obj: Any? = json[field]
      if (obj is JSONArray) {
        obj = jsonArrayToList(obj as JSONArray?)
      } else if (obj is JSONObject) {
        obj = jsonObjectToMap(obj as JSONObject?)
      }
      out[field] = obj
    }
    return out
  }

  @Throws(JSONException::class)
  fun jsonArrayToStringList(jsonArray: JSONArray?): ArrayList<String?> {
    val out = ArrayList<String?>()
    if (jsonArray != null) {
      for (i in 0 until jsonArray.length()) {
        out.add(jsonArray[i].toString())
      }
    }
    return out
  }

  /**
   * Clones the layout's current constraints, applies the operations in list order, then writes
   * them back once with applyTo. Because of that order, a clear later in the list can undo an
   * earlier connect. Operations of any other type are ignored.
   */
  fun applyConstraints(constraintLayout: ConstraintLayout, constraints: List<ConstraintOperation>) {
    val constraintSet = ConstraintSet()
    constraintSet.clone(constraintLayout)

    for (constraint in constraints) {
      if (constraint is ConstraintAnchorOp) {
        constraintSet.connect(
          constraint.id,
          constraint.sourceAnchor,
          constraint.targetId,
          constraint.targetAnchor,
          constraint.margin
        )
      }
      if (constraint is ConstraintPair) {
        constraintSet.clear(
          constraint.startAnchor, constraint.endAnchor
        )
      }
    }

    constraintSet.applyTo(constraintLayout)
  }

  /**
   * Looks first in model.items for an exact name match, then asks each provider's findItem and
   * accepts only an exact name. The first match gets the new index and is refreshed; no match
   * leaves the drawable unchanged.
   */
  fun setFieldValueByName(animatedVectorDrawableCompat: IconDrawable, str: String, value: Int) {
    var field: NamedItem? = null
    for (field2 in animatedVectorDrawableCompat.model.items) {
      if (field2.name == str) {
        field = field2
        break
      }
    }
    if (field == null) {
      for (field3 in animatedVectorDrawableCompat.model.providers) {
        val found = field3.findItem(str)
        if (found != null && found.name == str) {
          field = found
          break
        }
      }
    }
    if (field != null) {
      field.index = value
      field.refresh()
    }
  }

  @JvmStatic
  @JvmName("collapse")
  fun View.collapseView() {
    val initialHeight = measuredHeight
    val animation = HeightAnimation(this, initialHeight, 0)
    animation.setDuration((initialHeight / context.resources.displayMetrics.density).toLong())
    animation.setAnimationListener(
      AnimationEndListener(
        this@collapseView,
        0
      )
    )
    startAnimation(animation)
  }

  @JvmStatic
  fun dpToPx(resources: Resources, dp: Float): Int {
    return TypedValue.applyDimension(
      TypedValue.COMPLEX_UNIT_DIP,
      dp,
      resources.displayMetrics
    ).toInt()
  }

  /**
   * Measures the view at the parent's exact width with unbounded height to learn its full height.
   * It then shrinks the view to 1 px and makes it visible before animating, so it grows from
   * almost nothing. The duration follows the same one-millisecond-per-dp rule as collapse, and the
   * parent must be a View or the cast fails.
   */
  fun expandView(view: View) {
    val parentView = view.parent as View
    view.measure(
      View.MeasureSpec.makeMeasureSpec(
        parentView.width,
        View.MeasureSpec.EXACTLY
      ),
      View.MeasureSpec.makeMeasureSpec(
        0,
        View.MeasureSpec.UNSPECIFIED
      )
    )
    val measuredHeight = view.measuredHeight
    view.layoutParams.height = 1
    view.setVisible()
    val valueAnimator = HeightAnimation(view, measuredHeight, 1)
    valueAnimator.setDuration((measuredHeight / view.context.resources.displayMetrics.density).toLong())
    valueAnimator.setAnimationListener(
      AnimationEndListener(
        view,
        1
      )
    )
    view.startAnimation(valueAnimator)
  }

  /**
   * Focus is requested first so the soft input has a focused target; both showSoftInput and
   * toggleSoftInput are then called with SHOW_FORCED.
   */
  fun showKeyboard(view: View) {
    if (!view.isFocused) {
      view.requestFocus()
    }
    val mgr = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    mgr.showSoftInput(view, InputMethodManager.SHOW_FORCED)
    mgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
  }

  /**
   * Returns null without trying when CrashShieldHandler already flags this object as crashing. A
   * missing class gives null, and any other throwable is reported to the handler before returning
   * null.
   */
  fun classForNameOrNull(className: String?): Class<*>? {
    if (CrashShieldHandler.isObjectCrashing(ViewVisibility::class.java)) return null
    return try {
      Class.forName(className)
    } catch (e: ClassNotFoundException) {
      null
    } catch (e: Throwable) {
      CrashShieldHandler.handleThrowable(e, ViewVisibility::class.java)
      null
    }
  }

  /**
   * getDeclaredMethod finds methods of any visibility declared on clazz itself, but not inherited
   * ones; the null rules match classForNameOrNull.
   */
  fun getDeclaredMethodOrNull(
    clazz: Class<*>,
    methodName: String?,
    vararg parameterTypes: Class<*>?
  ): Method? {
    if (CrashShieldHandler.isObjectCrashing(ViewVisibility::class.java)) return null
    return try {
      try {
        clazz.getDeclaredMethod(methodName, *parameterTypes)
      } catch (e: NoSuchMethodException) {
        null
      }
    } catch (e: Throwable) {
      CrashShieldHandler.handleThrowable(e, ViewVisibility::class.java)
      null
    }
  }

  @Throws(JSONException::class)
  fun optJsonObject(field: String?, json: JSONObject?): JSONObject? {
    checkNotNullWithMessage(json, "json must not be null")
    if (!json!!.has(field)) {
      return null
    }
    return json.optJSONObject(field) ?: throw JSONException(
      "field \"$field\" is mapped to a null value"
    )
  }

  /**
   * A missing field, an explicit null or a value that getLong cannot convert all give null instead
   * of an error.
   */
  fun getLongOrNull(field: String?, json: JSONObject?): Long? {
    checkNotNullWithMessage(json, "json must not be null")
    return if (!json!!.has(field) || json.isNull(field)) {
      null
    } else try {
      json.getLong(field)
    } catch (ex: JSONException) {
      null
    }
  }

  /**
   * Unlike getDeclaredMethodOrNull, getMethod sees only public methods, inherited ones included.
   */
  fun getPublicMethodOrNull(
    clazz: Class<*>,
    methodName: String?,
    vararg parameterTypes: Class<*>?
  ): Method? {
    if (CrashShieldHandler.isObjectCrashing(ViewVisibility::class.java)) return null
    return try {
      try {
        clazz.getMethod(methodName, *parameterTypes)
      } catch (e: NoSuchMethodException) {
        null
      }
    } catch (e: Throwable) {
      CrashShieldHandler.handleThrowable(e, ViewVisibility::class.java)
      null
    }
  }

  @JvmStatic
  fun resolveResourceId(attr: Int, context: Context): Int = context.resolveThemeAttrResId(attr)

  /**
   * Resolves the attribute in the current theme, then reads the same attribute from the style
   * whose id the resolved data holds. The result is 0 when nothing resolves or when the read
   * throws a RuntimeException, and the typed array is recycled in every case.
   */
  fun Context.resolveThemeAttrResId(attr: Int): Int {
    var resourceId = 0
    val outValue = TypedValue()
    this.theme.resolveAttribute(attr, outValue, true)
    val array = this.obtainStyledAttributes(outValue.data, intArrayOf(attr))
    try {
      resourceId = array.getResourceId(0, 0)
    } catch (e: RuntimeException) {
    } finally {
      array.recycle()
    }
    return resourceId
  }

  /**
   * The PrintWriter flushes automatically; closing both writers inside runCatching means a close
   * failure cannot replace the returned text.
   */
  fun stackTraceToString(t: Throwable): String {
    val sw = StringWriter()
    val pw = PrintWriter(sw, true)
    try {
      t.printStackTrace(pw)
      return sw.buffer.toString()
    } finally {
      runCatching { sw.close() }
      runCatching { pw.close() }
    }
  }

  @Throws(JSONException::class)
  fun getRequiredString(field: String?, json: JSONObject?): String? {
    checkNotNullWithMessage(json, "json must not be null")
    if (!json!!.has(field)) {
      throw JSONException("field \"$field\" not found in json object")
    }
    return json.getString(field) ?: throw JSONException(
      "field \"$field\" is mapped to a null value"
    )
  }

  @Throws(JSONException::class)
  fun getOptionalString(field: String?, json: JSONObject?): String? {
    checkNotNullWithMessage(json, "json must not be null")
    return if (!json!!.has(field)) {
      null
    } else json.getString(field) ?: throw JSONException(
      "field \"$field\" is mapped to a null value"
    )
  }

  @Throws(JSONException::class)
  fun getAudiences(json: JSONObject): ArrayList<String?>? {
    if (!json.has("aud")) {
      throw JSONException("field \"aud\" not found in json object")
    }
    val audArr = json.getJSONArray("aud")
    return jsonArrayToStringList(audArr)
  }

  @Throws(JSONException::class)
  fun getOptionalStringList(
    field: String?,
    json: JSONObject?
  ): ArrayList<String?>? {
    if (!json!!.has(field)) {
      return null
    }
    val value = json.getJSONArray(field) ?: throw JSONException(
      "field \"$field\" is mapped to a null value"
    )
    return jsonArrayToStringList(value)
  }

  @Throws(JSONException::class)
  fun getAdditionalParameters(
    field: String?,
    json: JSONObject?
  ): LinkedHashMap<String?, String?> {
    val params = LinkedHashMap<String?, String?>()
    checkNotNullWithMessage(json, "json must not be null")
    if (!json!!.has(field)) {
      return params
    }
    val additionalParametersJson = json.getJSONObject(field)
    val keys = additionalParametersJson.keys()
    while (keys.hasNext()) {
      val key = keys.next()
      val value = additionalParametersJson.getString(key)
      checkNotNullWithMessage(
        value,
        "additional parameter values must not be null"
      )
      params[key] = value
    }
    return params
  }

  @Throws(JSONException::class)
  fun getRequiredUri(field: String?, json: JSONObject?): Uri {
    checkNotNullWithMessage(json, "json must not be null")
    val uriStr = json!!.getString(field) ?: throw JSONException(
      "field \"$field\" is mapped to a null value"
    )
    return Uri.parse(uriStr)
  }

  @Throws(JSONException::class)
  fun getOptionalUri(field: String?, json: JSONObject?): Uri? {
    checkNotNullWithMessage(json, "json must not be null")
    return if (!json!!.has(field)) {
      null
    } else Uri.parse(json.getString(field) ?: throw JSONException(
      "field \"$field\" is mapped to a null value"
    ))
  }

  @JvmStatic
  @JvmName("findAllOfType")
  fun <T : Any> ViewGroup.findAllChildrenOfType(type: Class<T>): List<T> {
    val filteredChildren = mutableListOf<T>()
    for (i in 0 until childCount) {
      val currentChild = getChildAt(i)
      if (currentChild is ViewGroup) {
        filteredChildren.addAll(currentChild.findAllChildrenOfType(type))
      }
      if (type.isInstance(currentChild)) {
        filteredChildren.add(type.cast(currentChild))
      }
    }
    return filteredChildren.toMutableList()
  }

  @JvmStatic
  fun hideKeyboard(activity: Activity) = activity.run {
    if (currentFocus != null) {
      val mgr = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
      mgr.hideSoftInputFromWindow(this.currentFocus?.windowToken, 0)
      this.currentFocus?.clearFocus()
    }
  }

  /**
   * A null target is passed as a null receiver; any other target is cast to clazz, and a failed
   * cast is reported to CrashShieldHandler. Access and invocation failures give null, which
   * callers cannot tell apart from a method that returned null.
   */
  fun invokeMethodSafely(
    method: Method,
    clazz: Class<*>,
    targetObject: Any?,
    vararg params: Any?
  ): Any? {
    if (CrashShieldHandler.isObjectCrashing(ViewVisibility::class.java)) return null
    return try {
      val receiver = if (targetObject == null) null else clazz.cast(targetObject)
      try {
        method.invoke(receiver, *params)
      } catch (e: IllegalAccessException) {
        null
      } catch (e: InvocationTargetException) {
        null
      }
    } catch (e: Throwable) {
      CrashShieldHandler.handleThrowable(e, ViewVisibility::class.java)
      null
    }
  }

  /**
   * Every key and value must be non-null, or a NullPointerException with a message is thrown,
   * possibly after earlier entries were already written.
   */
  fun mapToJsonObject(params: Map<String?, String?>): JSONObject {
    val jsonObject = JSONObject()
    for ((key, value) in params) {
      checkNotNullWithMessage(key, "map entries must not have null keys")
      checkNotNullWithMessage(value, "map entries must not have null values")
      putStringNonNull(
        key,
        value,
        jsonObject
      )
    }
    return jsonObject
  }

  fun putStringNonNull(field: String?, value: String?, json: JSONObject) {
    checkNotNullWithMessage(field, "field must not be null")
    checkNotNullWithMessage(value, "value must not be null")
    try {
      json.put(field, value)
    } catch (e: JSONException) {
      throw IllegalStateException("JSONException thrown in violation of contract", e)
    }
  }

  /**
   * Unlike putJsonObject, the value is not checked for null before put.
   */
  fun putJsonArray(json: JSONObject, field: String?, value: JSONArray?) {
    try {
      json.put(field, value)
    } catch (e: JSONException) {
      throw IllegalStateException("JSONException thrown in violation of contract", e)
    }
  }

  fun putJsonObject(json: JSONObject, field: String?, value: JSONObject?) {
    checkNotNullWithMessage(value, "value must not be null")
    try {
      json.put(field, value)
    } catch (e: JSONException) {
      throw IllegalStateException("JSONException thrown in violation of contract", e)
    }
  }
}

/**
 * Throws NullPointerException carrying the message; Kotlin callers still use !! afterwards because
 * this check tells the compiler nothing about nullability.
 */
private fun checkNotNullWithMessage(value: Any?, message: String) {
  if (value == null) throw NullPointerException(message)
}
