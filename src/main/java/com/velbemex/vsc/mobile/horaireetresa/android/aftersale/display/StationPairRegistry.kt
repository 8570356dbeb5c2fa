/*
 * Keeps a fixed, unordered list of station code pairs in a singleton and answers whether two given
 * codes form one of those pairs. The pair array is built once when the object is first
 * initialised, which finishes before any call to isDirectRoute can run. After that the array is
 * only read, so lookups depend on nothing but their two arguments. Codes are matched as exact,
 * case-sensitive strings, so a lowercase or padded code finds no pair.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.aftersale.display

/**
 * Registry of station code pairs that are linked by a direct route.
 */
object StationPairRegistry {

    /**
     * Returns true when some pair holds the two codes in either order, and false otherwise,
     * including for codes that appear in no pair. For example, isDirectRoute("FRPAR", "FRLYS") is
     * true through the stored pair ("FRLYS", "FRPAR") read in reverse, while
     * isDirectRoute("FRLYS", "FRLIL") is true through ("FRLIL", "FRLYS"). Two codes that each pair
     * with "FRPAR", but not with each other, give false, because no chaining through a shared code
     * is done.
     */
    fun isDirectRoute(originCode: String, destinationCode: String): Boolean {
        // The scan is linear over the whole array and stops at the first matching pair. A pair
        // listed twice therefore changes no result, and adding pairs only lengthens the scan.
        return routePairs.any { (a, b) ->
            (a == originCode && b == destinationCode) ||
                (a == destinationCode && b == originCode)
        }
    }

    // Symmetric: pairs are matched in both orders.
    private val routePairs: Array<Pair<String, String>> = arrayOf(
        "FRLYS" to "FRPAR", "FRLIL" to "FRPAR", "FRBOJ" to "FRPAR", "FRNTE" to "FRPAR",
        "FRTNE" to "FRPAR", "FRPAR" to "FRAEG", "FRPAR" to "FRRNS", "FRMSC" to "FRPAR",
        "FRMRS" to "FRPAR", "FRPAR" to "FRURD", "FRMPL" to "FRPAR", "FRPAR" to "FRXYT",
        "FRPAR" to "FRTLS", "FRGNB" to "FRPAR", "FRENC" to "FRPAR", "FRAIE" to "FRPAR",
        "FRDIJ" to "FRPAR", "FRPAR" to "FRRHE", "FRACL" to "FRPAR", "FRADE" to "FRPAR",
        "FRAET" to "FRPAR", "FRAVG" to "FRPAR", "FRPAR" to "FRAFW", "FRCFR" to "FRPAR",
        "FRQAM" to "FRPAR", "FRPAR" to "FRPTR", "FRMLW" to "FRAEG", "FRPAR" to "FRTLN",
        "FRLRH" to "FRPAR", "FRPAR" to "FRQYR", "FRFNI" to "FRPAR", "FRDJU" to "FRNTE",
        "FRPAR" to "FRVLA", "FRCFE" to "FRPAR", "FRLYS" to "FRMSC", "FRLYS" to "FRMRS",
        "FRBOJ" to "FRXYT", "FRBOJ" to "FRTLS", "FRNCY" to "FRPAR", "FRGVA" to "FRPAR",
        "FRQRV" to "FRPAR", "GBSPX" to "FRPAR", "FRNIC" to "FRPAR", "FRNCE" to "FRPAR",
        "BEBRU" to "FRPAR", "FRBES" to "FRPAR", "FRAGQ" to "FRPAR", "FRLIL" to "FRLYS",
        "FRANG" to "FRPAR", "FRAEZ" to "FRPAR", "FRAEM" to "FRMLW", "FRABG" to "FRPAR",
        "FRLYS" to "FRMPL", "FRLIL" to "FRMLW", "FRAEK" to "FRPAR", "FRBOR" to "FRPAR",
        "FRPAR" to "FRPGF", "FRMLV" to "FRMSC", "FRMLV" to "FRMRS", "FRPAR" to "FRVNE",
        "FRAMS" to "FRPAR", "FRCMF" to "FRPAR", "FRACR" to "FRPAR", "FRPAR" to "FRHHD",
        "FRJCA" to "FRPAR", "FRMLT" to "FRPAR", "FRTRD" to "FRPAR", "FRAIE" to "FRLYS",
        "FRLRT" to "FRPAR", "FRLYS" to "FRDJU", "FRLYS" to "FRAEG", "FRAVG" to "FRLYS",
        "FRXYT" to "FRLYS", "FRTLS" to "FRLYS", "FRNIT" to "FRPAR", "FRXTH" to "FRPAR",
        "FRXSB" to "FRPAR", "FRXCC" to "FRPAR", "FRPAR" to "FRUIP", "FRPAR" to "FRXVS",
        "FRLYS" to "FRMLW", "FRCHR" to "FRPAR", "FRSBK" to "FRPAR", "FRSBK" to "FRPAR",
        "FRAEJ" to "FRPAR", "FRADI" to "FRPAR", "FRAGF" to "FRPAR", "FRLYS" to "FRRNS",
        "FRAJF" to "FRPAR", "FRXBF" to "FRPAR", "FRACG" to "FRPAR", "FRLUX" to "FRPAR",
        "FRLYS" to "FRNTE", "FRMSC" to "FRXYT", "FRMSC" to "FRTLS", "FRMRS" to "FRXYT",
        "FRMRS" to "FRTLS", "FRPAR" to "FRAEE", "FRPAR" to "FRACK", "FRPAR" to "FRBVE",
        "FRPAR" to "FRXBY", "FRPAR" to "FRBIQ", "FRPAR" to "FRXUY", "FRPAR" to "FRSNR",
        "FRPAR" to "FRVHY", "FRPAR" to "FRBZR", "FRLYS" to "FRTLN", "FRXMK" to "FRPAR",
        "FRAIE" to "FRMVL", "FREUD" to "FRPAR", "FRXAI" to "FRPAR", "FRLIL" to "FRNTE",
        "FRRNS" to "FRMLW", "FRXNA" to "FRPAR", "FRXRS" to "FRPAR", "FRXRO" to "FRPAR",
        "FREIP" to "FRPAR", "FRNTE" to "FRMLW", "FRBOJ" to "FRMLW", "FRMXN" to "FRPAR",
        "FRXAT" to "FRPAR", "FRXSK" to "FRPAR", "FRLIL" to "FRMPL", "FRGGP" to "FRPAR",
        "ESBCN" to "FRPAR", "FRXCX" to "FRPAR", "FRLIL" to "FRMSC", "FRLIL" to "FRMRS",
        "FRXLR" to "FRPAR", "FRXSY" to "FRPAR", "DEFRA" to "FRPAR", "FRLIL" to "GBSPX",
        "ITMIL" to "FRPAR", "CHZRH" to "FRPAR", "FRLSO" to "FRPAR", "FRACE" to "FRPAR",
        "BEBRU" to "FRLYS", "CHAJP" to "FRPAR", "FRXAC" to "FRPAR", "FRXHE" to "FRPAR",
        "FRLYS" to "FRMLV", "FRLAM" to "FRPAR", "FRAES" to "FRLIL", "FRPAR" to "ITTRN",
        "FRXAG" to "FRPAR", "DESTG" to "FRPAR", "FRAES" to "FRMLW", "FRXBK" to "FRPAR",
        "DECGN" to "FRPAR", "FRAEF" to "FRPAR", "FRRYN" to "FRPAR", "FRAES" to "BEBMI",
    )
}
