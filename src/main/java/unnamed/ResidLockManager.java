/*
 * Keeps an ordered in-memory list of resource ids, per-id expiry times stored through Prefs,
 * global lock flags and one shared price string. setLockState and setLockStateById add or remove
 * ids so that each id appears once, ignoring case, with the newest at the end, where getLastLockId
 * reads it. setLockExpiration stores a future timestamp that isLockActive and isLockFilterActive
 * compare with the clock, and both return true first whenever isAllLocked does. getLicenseChecker
 * lazily builds one shared LicenseChecker whose callback picks a key by the app's package name.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

import galdevio.camera.com.commonlib.BaseApplication;

public class ResidLockManager
{
	/**
	 * Expiry timestamps are stored under this prefix followed by the resource id.
	 */
	public static String expirationKeyPrefix="UNLOCK_RESID_EXPIRATION_DATE";
	public static LicenseChecker licenseChecker;
	/**
	 * The last element is the most recently enabled id; the field is public, so other code may
	 * change it directly.
	 */
	public static ArrayList<String> lockIds=new ArrayList<>();
	public static void setLockState(DownloadableItem downloadableItem,boolean b)
	{
		try
		{
			ensureLockIds();
			String residId=downloadableItem.getResId();
			// Scanning from the end removes only the newest match, ignoring case, so enabling an
			// existing id moves it to the end instead of duplicating it, and disabling removes one
			// entry.
			for(int i=lockIds.size()-1;i>=0;i--)
			{
				if(lockIds.get(i).equalsIgnoreCase(residId))
				{
					lockIds.remove(i);
					break;
				}
			}
			if(b)
			{
				lockIds.add(residId);
			}
		}
		catch(Throwable e)
		{

		}
	}
	/**
	 * Works like setLockState but takes the id directly instead of reading it from a
	 * DownloadableItem.
	 */
	public static void setLockStateById(String residId,boolean b)
	{
		try
		{
			ensureLockIds();
			for(int i=lockIds.size()-1;i>=0;i--)
			{
				if(lockIds.get(i).equalsIgnoreCase(residId))
				{
					lockIds.remove(i);
					break;
				}
			}
			if(b)
			{
				lockIds.add(residId);
			}
		}
		catch(Throwable e)
		{

		}
	}
	public static void setLockExpiration(Context context,String residId,int days)
	{
		// The 24L makes the product a long, so large day counts do not overflow int; days=3 gives
		// now plus 259,200,000 ms, and days=0 stores the current time, which is already expired.
		Prefs.putLong(context,expirationKeyPrefix+residId,System.currentTimeMillis()+24L*60*60*1000*days);
	}
	public static String getLockPrice(Context context,String residId)
	{
		// Reads the single shared price key that setLockPrice writes, so every residId sees the
		// same stored value.
		return Prefs.getString(context,"alllockprice",residId);
	}
	public static void ensureLockIds()
	{
		// lockIds starts non-null, but it is public and may be set to null elsewhere, so each
		// caller runs this before using it.
		if(lockIds==null)
		{
			lockIds=new ArrayList<>();
		}
	}
	public static LicenseChecker getLicenseChecker()
	{
		if(licenseChecker==null)
		{
			// Built once with the application context and cached, so later calls return the same
			// instance.
			licenseChecker=new LicenseChecker(BaseApplication.appContext, new LicenseChecker.LicenseCheckerCallback()
			{
				@Override
				public String getPublicKey()
				{
					Context context=BaseApplication.appContext;
					// Package names are compared in the order written, ignoring case, and the
					// first match decides the key.
					if(context.getPackageName().equalsIgnoreCase(LicensedPackages.fifthPackage))
					{
						return "PUBLIC_KEY_PLACEHOLDER_FIFTH";
					}
					if(context.getPackageName().equalsIgnoreCase(LicensedPackages.sixthPackage))
					{
						return "PUBLIC_KEY_PLACEHOLDER_SIXTH";
					}
					if(context.getPackageName().equalsIgnoreCase(LicensedPackages.seventhPackage))
					{
						return "PUBLIC_KEY_PLACEHOLDER_SEVENTH";
					}
					if(context.getPackageName().equalsIgnoreCase(LicensedPackages.ninthPackage))
					{
						return "PUBLIC_KEY_PLACEHOLDER_NINTH";
					}
					if(context.getPackageName().equalsIgnoreCase(LicensedPackages.tenthPackage))
					{
						return "PUBLIC_KEY_PLACEHOLDER_TENTH";
					}
					if(context.getPackageName().equalsIgnoreCase(LicensedPackages.eleventhPackage))
					{
						return "PUBLIC_KEY_PLACEHOLDER_ELEVENTH";
					}
					if(context.getPackageName().equalsIgnoreCase(LicensedPackages.eighthPackage))
					{
						return "PUBLIC_KEY_PLACEHOLDER_EIGHTH";
					}
					if(context.getPackageName().equalsIgnoreCase(LicensedPackages.fourthPackage))
					{
						return "PUBLIC_KEY_PLACEHOLDER_FOURTH";
					}
					if(context.getPackageName().equalsIgnoreCase(LicensedPackages.thirdPackage))
					{
						return "PUBLIC_KEY_PLACEHOLDER_THIRD";
					}
					if(context.getPackageName().equalsIgnoreCase(LicensedPackages.firstPackage))
					{
						return "PUBLIC_KEY_PLACEHOLDER_FIRST";
					}
					if(context.getPackageName().equalsIgnoreCase(LicensedPackages.secondPackage))
					{
						return "PUBLIC_KEY_PLACEHOLDER_SECOND";
					}
					if(context.getPackageName().equalsIgnoreCase(LicensedPackages.twelfthPackage))
					{
						return "PUBLIC_KEY_PLACEHOLDER_TWELFTH";
					}
					if(context.getPackageName().equalsIgnoreCase(LicensedPackages.thirteenthPackage))
					{
						return "PUBLIC_KEY_PLACEHOLDER_THIRTEENTH";
					}
					if(context.getPackageName().equalsIgnoreCase(LicensedPackages.fourteenthPackage))
					{
						return "PUBLIC_KEY_PLACEHOLDER_FOURTEENTH";
					}
					if(context.getPackageName().equalsIgnoreCase(LicensedPackages.sixteenthPackage))
					{
						return "PUBLIC_KEY_PLACEHOLDER_SIXTEENTH";
					}
					if(context.getPackageName().equalsIgnoreCase(LicensedPackages.fifteenthPackage))
					{
						return "PUBLIC_KEY_PLACEHOLDER_FIFTEENTH";
					}
					if(context.getPackageName().equalsIgnoreCase(LicensedPackages.seventeenthPackage))
					{
						return "PUBLIC_KEY_PLACEHOLDER_SEVENTEENTH";
					}
					// A literal package name outside LicensedPackages shares the seventeenth key.
					if(context.getPackageName().equalsIgnoreCase("org.wysaid.cgedemo"))
					{
						return "PUBLIC_KEY_PLACEHOLDER_SEVENTEENTH";
					}
					if(context.getPackageName().equalsIgnoreCase(LicensedPackages.nineteenthPackage))
					{
						return "PUBLIC_KEY_PLACEHOLDER_NINETEENTH";
					}
					if(context.getPackageName().equalsIgnoreCase(LicensedPackages.twentiethPackage))
					{
						return "PUBLIC_KEY_PLACEHOLDER_TWENTIETH";
					}
					if(context.getPackageName().equalsIgnoreCase(LicensedPackages.eighteenthPackage))
					{
						return "PUBLIC_KEY_PLACEHOLDER_EIGHTEENTH";
					}
					// Returned for any package not matched above.
					return "N";
				}
			});
		}
		return licenseChecker;
	}
	public static String getLastLockId()
	{
		String lockId="";
		try
		{
			ResidLockManager.ensureLockIds();
			if(ResidLockManager.hasLockIds())
			{
				// Takes the newest id; an empty list or any thrown error leaves the empty string.
				lockId=ResidLockManager.lockIds.get(ResidLockManager.lockIds.size()-1);
			}
		}
		catch(Throwable e)
		{

		}
		return lockId;
	}
	public static boolean isLockFilterActive(Context context,String lockId) 		// true, если задан общий флаг или сохранённый срок ещё не истёк
	{
		if(isAllLocked(context))
		{
			return true;
		}
		if(lockId!=null)
		{
			// The unlock date written by setLockExpiration counts until it passes, as in
			// isLockActive. A null id skips the lookup.
			long filterExpired=Prefs.getLong(context,expirationKeyPrefix+lockId,0L);
			if(filterExpired>System.currentTimeMillis())
			{
				return true;
			}
		}
		return false;
	}
	public static boolean isLockActive(Context context,String lockId) // true, если задан общий флаг или сохранённый срок ещё не истёк
	{
		if(isAllLocked(context))
		{
			return true;
		}
		// With the 0L default, an id with no stored date returns false; an expiry of 1,000 checked
		// at time 1,000 also returns false, because only a date strictly in the future counts.
		long expirationDate=Prefs.getLong(context,ResidLockManager.expirationKeyPrefix+lockId,0L);
		if(System.currentTimeMillis()>=expirationDate)
		{
			return false;
		}
		return true;
	}
	public static boolean isAllLocked(Context context)
	{
		// The force flag is read first and setAllLocked never writes it, so once it is true it
		// overrides a false "alllock".
		boolean allLockForce=Prefs.getBoolean(context,"alllock_force",false);
		if(allLockForce)
		{
			return true;
		}
		return Prefs.getBoolean(context,"alllock",false);
	}
	public static boolean hasLockIds()
	{
		try
		{
			ensureLockIds();
			// Any swallowed error falls through to false.
			if(lockIds.size()>0)
			{
				return true;
			}
		}
		catch(Throwable e)
		{

		}
		return false;
	}
	public static void setLockPrice(Context context,String s)
	{
		Prefs.putString(context,"alllockprice",s);
	}
	public static void setAllLocked(Context context,boolean b)
	{
		// Writes only the plain flag, not the force flag.
		Prefs.putBoolean(context,"alllock",b);
	}
}
