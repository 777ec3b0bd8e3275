/*
 * The companion object implements DeviceUtils, so isRooted is called on the class itself. It
 * checks build tags and known su file paths, and skips the test-keys and /system/xbin/su checks
 * when the device looks like an emulator.
 */
package au.com.welberia.customerapp.common.util

import android.os.Build
import java.io.File

class DeviceUtilsImpl {
    companion object : DeviceUtils {
        /**
         * Returns true if device is compromised.
         */
        override fun isRooted(): Boolean {
            val isEmulator = this.isEmulator
            val buildTags = Build.TAGS
            if (!isEmulator && buildTags != null && buildTags.contains("test-keys")) {
                return true
            }
            return File("/system/app/Superuser.apk").exists() || !isEmulator && File("/system/xbin/su").exists()
        }

        val isEmulator: Boolean
            get() {
                // Hardware named ranchu or goldfish, or a product name containing sdk, counts as
                // an emulator.
                return Build.HARDWARE.contains("ranchu") ||
                    Build.HARDWARE.contains("goldfish") ||
                    Build.PRODUCT.contains("sdk")
            }
    }
}
