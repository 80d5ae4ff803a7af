/*
 * Holds the generated id of the remote-config defaults XML resource as a static constant.
 */
package unnamed;

import com.autoblur.background.changer.image.neon.photoeditor.R;

/** The remote-config defaults resource (res/xml/remote_config_defaults.xml). */
public class RemoteConfigDefaults {
    public static final int remote_config_defaults = R.xml.remote_config_defaults;
}
