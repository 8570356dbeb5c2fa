package start;

import com.cysafen.gp.android.security.intrusion.rootcommands.RootCommands;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The device's shell as a phone's: no su that opens a root shell. Under Robolectric a shell command runs on the
 * machine that runs the start, which may be a root container where `su -c id` answers uid=0.
 */
@Implements(RootCommands.class)
public class DeviceShellShadow {

    @Implementation
    public static boolean rootAccessGiven() {
        return false;
    }
}
