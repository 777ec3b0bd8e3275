// Stand-in: the app's decoding of the config texts that EnvironmentConfigs and EnvironmentConfigHelper
// hold is not rebuilt here; each text is handed back as given, and runs set the config's URL fields
// to the stand-ins.
package au.com.welberia.customerapp.common.framework.appsettings.config.data

fun decode(text: String): String = text

fun deobfuscate(text: String): String = text
