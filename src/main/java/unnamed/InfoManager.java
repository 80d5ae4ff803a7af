/*
 * getInstance is synchronized, so concurrent first calls share one instance. directory is built
 * once with that instance, from BaseApplication.appContext.
 */
package unnamed;

import java.io.File;

import galdevio.camera.com.commonlib.BaseApplication;

/** Keeps the folder that downloaded stickers are saved in, one subfolder per sticker set. */
public class InfoManager {
    private static InfoManager instance;
    public final File directory = new AppDirectory(BaseApplication.appContext, "PortraitSticker");

    public static synchronized InfoManager getInstance() {
        if (instance == null) {
            instance = new InfoManager();
        }
        return instance;
    }
}
