package com.torbevex.android.app.zhouyi;

import com.torbevex.android.app.zhouyi.control.CentralControl;

public class SI {
	
	public static final boolean DEVELOPMENT_DEBUGING_MESSAGES=true;
	
	public static final String version="V0.1";
	
	public static final String LOGTAG = "System.out";
	
	/**
	 * Created when SI is first loaded; the shared database handle inside it stays null until
	 * ZhouYi, or ZhouYiActivity restored without it, calls init.
	 */
	public static final CentralControl cc = CentralControl.create();
	
	public static final String DB_NAME = "zhouyi";
	public static final String SDCARD="/sdcard/";
	/**
	 * SDCARD already ends in a slash, so this path holds a double slash.
	 */
	public static final String TEMP_FILE_PATH=SDCARD+"/taojin/";
	public static final String TEMP_FILE_NAME="t_temp.png";
	public static final String IP = "server.example";
	
	
	private SI() {
	}

}
