/*
 * Sends an after-sales form through the real repository, data source, mapper and dump-file
 * factory, replacing only the HTTP API and the account source. A recording API keeps the form
 * fields, the attached parts and the code, so the tests can inspect the multipart request built
 * from the entity, the after-sales code and the card data. The result reflects whether the API
 * response succeeded.
 */
package fr.velbemex.sdkidfm.data.sav.form

import fr.velbemex.sdkidfm.data.navigoconnect.common.NavigoConnectDataSource
import fr.velbemex.sdkidfm.data.navigoconnect.common.NavigoConnectSharedPreferences
import fr.velbemex.sdkidfm.data.navigoconnect.userinfo.model.UserInfo
import fr.velbemex.sdkidfm.data.navigoconnect.userinfo.model.UserInfoResult
import fr.velbemex.sdkidfm.data.sav.common.DumpFileFactory
import fr.velbemex.sdkidfm.data.sav.common.SavApi
import fr.velbemex.sdkidfm.data.sav.common.SavDataSourceImpl
import fr.velbemex.sdkidfm.data.sav.form.mapper.SavFormMapper
import fr.velbemex.sdkidfm.domain.account.userinfo.model.UpdateUserInfoResult
import fr.velbemex.sdkidfm.domain.sav.SavCode
import fr.velbemex.sdkidfm.domain.sav.form.model.SavFormEntity
import fr.velbemex.sdkidfm.domain.sav.form.model.SavFormResult
import fr.velbemex.sdkidfm.libraries.logging.ExceptionHandler
import fr.velbemex.sdkidfm.libraries.nfcservices.domain.model.TechnicalInfo
import kotlinx.coroutines.runBlocking
import okhttp3.MultipartBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Response

/** After-sales: a form goes to the SAV server with the user's fields and the card dump attached. */
@RunWith(RobolectricTestRunner::class)
class SavFormRepositoryImplTest {

    /**
     * The overload with files stores the parts and then delegates, so data and code are recorded
     * the same way by both overloads, and answer decides the response.
     */
    private class RecordingSavApi(private val answer: () -> Response<Void>) : SavApi {
        var data: Map<String, String>? = null
        var files: List<MultipartBody.Part> = emptyList()
        var code: SavCode? = null

        override suspend fun sendFormRequest(data: Map<String, String>, fileList: List<MultipartBody.Part>, savCode: SavCode): Response<Void> {
            files = fileList
            return sendFormRequest(data, savCode)
        }

        override suspend fun sendFormRequest(data: Map<String, String>, savCode: SavCode): Response<Void> {
            this.data = data
            code = savCode
            return answer()
        }
    }

    /**
     * Reports a connected session that needs no login and returns an empty profile.
     */
    private object Connected : NavigoConnectDataSource {
        override suspend fun isConnected() = true
        override suspend fun isConnectionRequired() = false
        override suspend fun updateUserInfo(userInfo: UserInfo) = UpdateUserInfoResult(true)
        override suspend fun removeTokenSession() {}
        override suspend fun userInfo(): UserInfoResult = UserInfoResult.Success(UserInfo())
        override suspend fun refreshToken() = true
    }

    private val app = RuntimeEnvironment.getApplication()

    /**
     * The dump and contracts strings end up in the attached file. The technical info's uiccId, the
     * error code and the CSN end up in the form fields, as the first test checks.
     */
    private fun send(api: SavApi): SavFormResult = runBlocking {
        // A single handler is shared by the dump-file factory and the data source.
        val handler = ExceptionHandler()
        SavFormRepositoryImpl(
            SavDataSourceImpl(app, api, SavFormMapper(app, NavigoConnectSharedPreferences(app)), DumpFileFactory(handler), handler),
            Connected
        ).sendFormRequest(
            SavFormEntity(userEmail = "jeanne@example.fr", field = "Mon passe ne valide plus", contractName = "Navigo Mois"),
            SavCode.LOST_OR_STOLEN,
            "SIM",
            "DUMP 00A4",
            "CONTRACTS 1",
            TechnicalInfo(uiccId = "8933", sdkVersion = "3.1"),
            "E42",
            null,
            "123456",
            "HCE"
        )
    }

    @Test
    fun `a form is sent with its fields and the card dump as a text file`() {
        val api = RecordingSavApi { Response.success(null) }

        // A successful response with an empty Void body counts as a created form.
        assertEquals(SavFormResult(true), send(api))

        val data = api.data!!
        assertEquals(SavCode.LOST_OR_STOLEN, api.code)
        // The LOST_OR_STOLEN code is sent in the form as "2".
        assertEquals("2", data["codeSav"])
        assertEquals("Mon passe ne valide plus", data["userComment"])
        assertEquals("Navigo Mois", data["productTitle"])
        assertEquals("jeanne@example.fr", data["userEmail"])
        assertEquals("123456", data["csn"])
        assertEquals("8933", data["uiccId"])
        assertEquals("E42", data["sdkErrorCode"])
        assertEquals("", data["authorization"])

        // single() also checks that exactly one file, the dump, is attached.
        val dump = api.files.single()
        assertTrue(dump.headers!!["Content-Disposition"]!!.contains("filename=\"dump.txt\""))
        // Writes the part body into an okio Buffer so it can be read back as UTF-8 text.
        val text = Buffer().also { dump.body.writeTo(it) }.readUtf8()
        // The file starts with the dump and ends with the contracts, and a line of 100 dashes
        // appears in between.
        assertTrue(text.startsWith("DUMP 00A4") && text.endsWith("CONTRACTS 1") && text.contains("-".repeat(100)))
    }

    @Test
    fun `a form the server refuses is not created`() {
        // A 500 response with an empty body gives a false result instead of an exception out of
        // send.
        assertEquals(SavFormResult(false), send(RecordingSavApi { Response.error(500, "".toResponseBody()) }))
    }
}
