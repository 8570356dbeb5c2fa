/*
 * Shows the signed-in user's header in the navigation drawer: the constructor inflates the
 * connected layout, keeps the name and avatar views, builds a circular transform bordered in the
 * header background color, then calls update once. update can be called again later to refresh the
 * display name from shared preferences and reload the avatar into the same image view.
 */
package com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.navigationdrawer;

import android.content.Context;
import android.support.v4.content.res.ResourcesCompat;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.velbemex.vsc.mobile.horaireetresa.android.R;
import com.velbemex.vsc.mobile.horaireetresa.android.business.service.SharedPreferencesBusinessService;
import com.velbemex.vsc.mobile.horaireetresa.android.bean.UserAccountAvatar;
import com.velbemex.vsc.mobile.horaireetresa.android.ui.uicomponents.transformation.CircleTransform;

public class NavigationDrawerConnectedUserView extends AbstractNavigationDrawerHeaderView {
    TextView mUserNameTextView ;
    private ImageView mUserImageView ;
    private final CircleTransform mCircleTransform;
    private final UserAccountAvatar mUserAccountAvatar;


    public NavigationDrawerConnectedUserView(Context context) {
        this(context, null);
    }

    public NavigationDrawerConnectedUserView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every field is assigned before update is called, because update uses the name view, the
     * avatar helper and the transform.
     */
    public NavigationDrawerConnectedUserView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        inflate(context, R.layout.navigationdrawer_user_connected, this);

        mUserNameTextView = (TextView)findViewById(R.id.drawerUserName);
        mUserImageView = (ImageView) findViewById(R.id.imageViewUserProfile);

        int borderColor = ResourcesCompat.getColor(getResources(), R.color.background_header, null);

        mCircleTransform = new CircleTransform(borderColor);

        mUserAccountAvatar = new UserAccountAvatar();
        // Init
        update(context);
    }

    public void update(Context context) {
        // The stored preferred user is dereferenced directly, so one must exist in shared
        // preferences when update runs.
        mUserNameTextView.setText(SharedPreferencesBusinessService.getPreferredUser(getContext()).getDisplayName());
        mUserAccountAvatar
                .load(context)
                .placeholder(R.drawable.ic_avatar)
                .transform(mCircleTransform)
                .into(mUserImageView);
    }

    /**
     * The header has no checked state, so selection changes are ignored.
     */
    @Override
    public void setChecked(boolean b) {
        // nop
    }
}
