/*
 * Builds a Compose screen that shows the user's avatar above a scrolling list of navigation cards,
 * with two extra debug cards when the model says so. Hilt injects a view model factory, a photo
 * disclaimer tracker and a NavigationManager, and the view model is created lazily from that
 * factory. The view model is added as a lifecycle observer in onCreate and removed in onDestroy.
 * Its viewAction LiveData drives both a toast and a loading spinner, userPhotoUri drives the
 * avatar, and model decides whether the debug cards appear. Taps either navigate through
 * NavigationManager or call back into the view model, and photo deletion goes through a
 * confirmation dialog first.
 */
package fr.velbemex.sdkidfm.features.connect.presentation.proxy

import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Surface
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import dagger.hilt.android.AndroidEntryPoint
import fr.velbemex.sdkidfm.features.connect.R
import fr.velbemex.sdkidfm.features.connect.presentation.common.NavigationManager
import fr.velbemex.sdkidfm.features.connect.presentation.photodisclaimer.PhotoDisclaimerDialog
import fr.velbemex.sdkidfm.features.connect.presentation.photodisclaimer.PhotoDisclaimerTracker
import fr.velbemex.sdkidfm.libraries.sdkcore.data.RequestCode
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.dimens.dimens
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.theme.IdfmTheme
import fr.velbemex.sdkidfm.libraries.sdkcore.ui.compose.widgets.components.NavigationCard
import fr.velbemex.sdkidfm.libraries.sdkcore.utils.ViewModelFactory
import javax.inject.Inject

@AndroidEntryPoint
class ProxyCatalogActivity : Hilt_ProxyCatalogActivity() {

    /**
     * Hilt fills these lateinit fields during super.onCreate, so reading any of them before that
     * point throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var proxyCatalogViewModelFactory: ViewModelFactory<ProxyCatalogViewModel>

    @Inject
    lateinit var photoDisclaimerTracker: PhotoDisclaimerTracker

    @Inject
    lateinit var navigationManager: NavigationManager

    /**
     * The lazy delegate defers reading the injected factory until first use, which happens after
     * injection in onCreate; ViewModelProvider hands back the same instance from this activity's
     * ViewModelStore on later calls.
     */
    private val proxyCatalogViewModel by lazy { ViewModelProvider(this, proxyCatalogViewModelFactory)[ProxyCatalogViewModel::class.java] }

    public override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // This must come after super.onCreate, because the first access of the lazy view model
        // needs the injected factory.
        lifecycle.addObserver(proxyCatalogViewModel)

        // This observer, tied to the activity lifecycle, reacts only to
        // ShowDisconnectedMessageError. A null value or any other action, ShowLoading included,
        // falls through to else and does nothing here.
        proxyCatalogViewModel.viewAction.observe(this, Observer { viewAction: ProxyCatalogViewModel.ViewAction? ->
            when (viewAction) {
                is ProxyCatalogViewModel.ViewAction.ShowDisconnectedMessageError -> {
                    Toast.makeText(this, R.string.disconnect_error, Toast.LENGTH_SHORT).show()
                }
                else -> Unit
            }
        })
        // This keeps a handle on the activity for the Compose lambdas below, where a bare this
        // would not point at the activity.
        val context = this

        setContent {
            IdfmTheme {
                Surface(
                    color = colorResource(R.color.listBackgroundColor)
                ) {
                    Column(
                        modifier = Modifier
                            .padding(horizontal = dimens.mediumPadding),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // LiveData keeps only its latest value, so the spinner shows only while
                        // ShowLoading is the most recent action. Any later action, such as the
                        // disconnect error, makes takeIf return null and removes the spinner on
                        // recomposition.
                        val viewActionState by proxyCatalogViewModel.viewAction.observeAsState()
                        viewActionState
                            .takeIf { it is ProxyCatalogViewModel.ViewAction.ShowLoading }
                            ?.run {
                                CircularProgressIndicator()
                            }

                        Column(
                            modifier = Modifier.verticalScroll(rememberScrollState()),
                            verticalArrangement = Arrangement.spacedBy(dimens.mediumPadding),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            Spacer(modifier = Modifier.height(dimens.doublePadding))

                            // The URI stays null until the view model posts one, and null selects
                            // the bundled avatar drawable below.
                            val avatarUriState: State<Uri?> = proxyCatalogViewModel.userPhotoUri
                                .observeAsState()
                            val avatarUri by avatarUriState
                            // When no URI is set, the model falls back to the bundled avatar
                            // drawable and gets no circle crop, so only a real photo is cropped
                            // round. Disk caching is turned off in both branches, so every load
                            // reads the URI again.
                            GlideImage(
                                imageModel = { avatarUri
                                    ?: AppCompatResources.getDrawable(
                                    context,
                                    R.drawable.ic_idfm_avatar
                                ) },
                                modifier = Modifier
                                    .width(120.dp)
                                    .height(120.dp)
                                    .clickable {
                                        // Without a picture the avatar opens navigation, with one it offers deletion
                                        if (avatarUri == null) {
                                            // The clickable lambda sits inside Compose modifier
                                            // scopes, so the activity is named through the
                                            // qualified this.
                                            navigationManager.goToExplication(this@ProxyCatalogActivity)
                                        } else showDeleteDialog()
                                    },
                                requestOptions = {
                                    (avatarUri?.run { RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).circleCrop() as RequestOptions? }
                                        ?: RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                                },
                                imageOptions = ImageOptions(contentScale = ContentScale.Crop),
                                loading = { Image(ImageVector.vectorResource(R.drawable.ic_idfm_avatar), contentDescription = null) }
                            )

                            Spacer(modifier = Modifier.height(dimens.mediumPadding))

                            NavigationCard(
                                title = stringResource(R.string.explication),
                                onClick = { navigationManager.goToExplication(context) })
                            NavigationCard(
                                title = stringResource(R.string.account_user),
                                onClick = { navigationManager.goToUserAccount(context) })
                            NavigationCard(
                                title = stringResource(R.string.connection),
                                onClick = { navigationManager.goToExplication(context) })
                            // Each tap builds a new PhotoDisclaimerDialog around the injected
                            // tracker before starting it.
                            NavigationCard(
                                title = stringResource(R.string.popup),
                                onClick = {
                                    PhotoDisclaimerDialog(context, tracker = photoDisclaimerTracker).initPhotoDisclaimer()
                                })
                            // The MY_INFORMATION request code is passed along with the context for
                            // that navigation call.
                            NavigationCard(
                                title = stringResource(R.string.my_information),
                                onClick = {
                                    navigationManager.goToMyInformation(context, RequestCode.MY_INFORMATION.requestCode)
                                })


                            // The value is null until model first emits, and in that case neither
                            // debug card is composed.
                            val state = proxyCatalogViewModel.model.observeAsState().value
                            state?.run {
                                // The token refresh and disconnect cards appear only when the
                                // model reports a debug version; a disconnect failure comes back
                                // as the toast set up in onCreate.
                                if (isDebugVersion) {
                                    NavigationCard(title = stringResource(R.string.force_refresh_token),
                                        onClick = {
                                            proxyCatalogViewModel.forceRefreshToken()
                                        })
                                    NavigationCard(
                                        title = stringResource(R.string.disconnect),
                                        onClick = { proxyCatalogViewModel.onDisconnect() })
                                }
                            }


                            Spacer(modifier = Modifier.height(dimens.mediumPadding))
                        }

                    }
                }
            }
        }
    }

    /**
     * One listener serves both buttons, but only BUTTON_POSITIVE reaches deletePicture. Choosing
     * No just lets AlertDialog close itself. The dialog is reached only from an avatar tap while a
     * photo URI is set.
     */
    private fun showDeleteDialog() {
        val dialogClickListener =
            DialogInterface.OnClickListener { _, which ->
                when (which) {
                    DialogInterface.BUTTON_POSITIVE ->
                        proxyCatalogViewModel.deletePicture()
                }
            }

        val builder: AlertDialog.Builder = AlertDialog.Builder(this)

        builder.setTitle("Delete picture ?")
            .setPositiveButton("Yes", dialogClickListener)
            .setNegativeButton("No", dialogClickListener).show()
    }

    public override fun onDestroy() {
        super.onDestroy()
        // This mirrors the addObserver call in onCreate, so the view model stops getting lifecycle
        // events from this activity once it is destroyed.
        lifecycle.removeObserver(proxyCatalogViewModel)
    }

}
