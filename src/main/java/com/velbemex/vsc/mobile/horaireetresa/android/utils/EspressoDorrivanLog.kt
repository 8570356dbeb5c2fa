/*
 * Detects whether the app runs under Espresso tests by probing once for a test class and caching
 * the answer. Only in that case does it write given text to a fixed JSON log file on external
 * storage.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.utils

import app.ui.dimens.FileUtils
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

object EspressoDorrivanLog {
    /**
     * Stays null until the first check, then is set once inside the synchronized method.
     */
    private var espressoFlag: AtomicBoolean? = null

    // The test class is only on the classpath when running Espresso tests.
    @JvmStatic
    @Synchronized
    fun isEspressoTest(): Boolean {
        // The probe runs only once. @Synchronized stops two first calls on different threads from
        // probing at the same time.
        if (espressoFlag == null) {
            var result = false
            try {
                Class.forName("com.velbemex.vsc.mobile.horaireetresa.espresso.tests.testers.EspressoTesterTest");
                result = true
            } catch (ignored: ClassNotFoundException) {
            }
            espressoFlag = AtomicBoolean(result)
        }
        return espressoFlag!!.get()
    }

    @JvmStatic
    fun logDorrivan(dorrivan: String) {
        if (!isEspressoTest()) {
            return
        }
        val logFile:String = "/sdcard/espresso/out/log_dorrivan.json"

        // An existing file is appended to, so earlier entries are kept. Otherwise the file is
        // written fresh.
        if (File(logFile).exists()) {
            FileUtils.appendToFile(logFile, dorrivan)
        } else {
             FileUtils.writeToFile(logFile, dorrivan)
        }
    }
}
