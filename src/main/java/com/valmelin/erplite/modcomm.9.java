package com.valmelin.erplite;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ContentResolverWrapper;
import anywheresoftware.b4a.sql.SQL;

import de.amberhome.locale.AHLocale;

public class modcomm {

	private static modcomm mostCurrent = new modcomm();

	public static boolean isUnitedStates=false;

	public static String  _subgetosdefault_language(BA ba) throws Exception{
		 
		 String regioncode= "";
	 
			regioncode = getDeviceLanguage(ba).trim().toUpperCase();
			 
			// Used when the language code matches none of the cases.
			String os_language="English";
			
			// first two letters of the device language code
			switch (BA.switchObjectToInt(mostCurrent.erpUtils.resolveLanguageCode(ba, regioncode, 2L),"EN","FR","ES","DE","IT","PT","JA","KO","RU","ZH")) {
			    case  0: {
			    	os_language="English"; // English 
			    	break;
			    }
			    case  1: {
			    	os_language="French";  // French
			    	break;
			    }
			    case  2: {
			    	os_language="Spanish"; // Spanish 
			    	break;
			    }
			    case  3: {
			    	os_language="German";
			    	break;
			    }
			    case  4: {
			    	os_language="Italian";
			    	break;
			    }
			    case  5: {
			    	os_language="Portuguese (Brazil)"; //Brazil
			    	break;
			    }
			    case  6: {
			    	os_language="Japanese";  //Japan
			    	break;
			    }
			    case  7: {
			    	os_language="Korean"; // South Korea
			    	break;
			    }
			    case  8: {			    	 
			    	os_language="Russian";
			    	
			    	break;
			    }
			    case  9: {
			    	// Only these exact codes count as Traditional Chinese; regioncode is already
			    	// trimmed and uppercased, so "zh_tw" matches, but any other ZH code falls to
			    	// Simplified.
			    	if ((regioncode.equals("ZH_TW"))||(regioncode.equals("ZH_HANT"))||(regioncode.equals("ZH_HANT_HK"))||(regioncode.equals("ZH_HANT_MO"))||(regioncode.equals("ZH_HANT_TW"))	) {
			    		os_language="Chinese (Traditional)";  // Chinese - traditional
				    	}
		    			    	else {
		    			    		
		    			    		os_language="Chinese (Simplified)"; // Chinese - simplified
		  

		    			    	}
			    	break;
			    }
			}
			
			
			 
 
		AHLocale ald = new AHLocale();
		ald.Initialize();
		// Sets isUnitedStates as a side effect on every call, from the device country rather than
		// the language; both sides are uppercased so case does not matter.
		if (	ald.getEnglishCountry().toUpperCase().equals("United States".toUpperCase()) )  {
		
			isUnitedStates=true;
	  	}
			else
			{
				isUnitedStates=false;
			}
		
		
		
		 
		return os_language;
	}

public static String  getRealPathFromUri(BA ba,String contentUri) throws Exception{
		
		String selectedImagePath = "";
		// Plain file paths are returned unchanged, with no query.
		if (contentUri.startsWith("/")) // it is already a path
			return contentUri;
		
		String uri = contentUri;
		SQL.CursorWrapper cursor = new SQL.CursorWrapper();
		ContentResolverWrapper.UriWrapper uriWrapper =  new ContentResolverWrapper.UriWrapper();
		String indexData[]={"_data"};
		
		
		
     
		   String cursorString = "";
			   
			try {
		 
			   
				
				ContentResolverWrapper cr=new ContentResolverWrapper();
				cr.Initialize("");
				
				if(uri.startsWith("content://com.android.providers.media.documents"))
				{
					// Keeps the id after the encoded colon, so ".../document/image%3A42" gives
					// "42", which is looked up only in external images.
					String wholeID = uri.substring(uri.indexOf("%3A") + 3);
					uriWrapper.Parse("content://media/external/images/media");
				       cursor = cr.Query(uriWrapper, indexData, "_id = ?", new String[]{wholeID}, "");
				}
				else
				{
					uriWrapper.Parse(uri);
					cursor = cr.Query(uriWrapper, indexData, "", null, "");
					 
					
				}
				
		 
			     
			      
			  // No rows or a failed query lands in the catch, which logs and leaves the result as
			  // "".
			  cursor.setPosition(0);
			  cursorString =  cursor.GetString("_data");
		selectedImagePath = cursorString;
         
		
		cursor.Close();
				
			} 
			   catch (Exception e) {
		  
						 (ba.processBA == null ? ba : ba.processBA).setLastException(e);
						 Common.LogImpl("265601566", Common.LastException(ba).getMessage(), 0);
				   
			   
				}
		
		// Null or the text "null" becomes "", so callers always get a non-null string.
		if (selectedImagePath==null)
		{
			selectedImagePath="";
		}
			else
		{
				if (selectedImagePath.toLowerCase().equals("null")) {

					selectedImagePath="";
				}
		}
		
		return selectedImagePath;
		
		  
}
}
