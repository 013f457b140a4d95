/*
 * Loads saved level progress from the "game" preferences into static fields when constructed, and
 * writes changes back with commit. The setters change only the preferences, so the getters show
 * new values only after another instance is built.
 */
package com.sydenor.games.spongeballshootplankton;

import android.content.Context;
import android.content.SharedPreferences;

public class SelectSceneSetting {
	
	static int total_unlock_level = 1;
	static int[] total_start_at_level = new int[25];

	//Shared preferences declaration
	SharedPreferences pref;

	//Constructor for setting shared preferences
	SelectSceneSetting(Context context){
		
		pref = context.getSharedPreferences("game", Context.MODE_PRIVATE);

		total_unlock_level = pref.getInt("total_unlock_level", 1);
		
	     // Stars are stored under keys numbered from 1 but held at array indexes from 0, so the
	     // key "total_start_at_level3" lands at index 2; a missing key reads as 0 stars.
	     for(int i=0;i<25;i++){
		 total_start_at_level[i] = pref.getInt("total_start_at_level"+(i+1), 0);
	     }
		}//SelectSceneSetting Constructor
		
	public int get_total_unlock_level(){
			return total_unlock_level;
				}

	public int get_total_start_at_level(int level_no){
					return total_start_at_level[level_no];
						}

	public void set_total_unlock_level(int size){
	    SharedPreferences.Editor prefsEditor = pref.edit();
	    prefsEditor.putInt("total_unlock_level", size);	    	    
	    prefsEditor.commit();
			}

	public void set_total_start_at_level(int level_no, int size){
	    SharedPreferences.Editor prefsEditor = pref.edit();
	    prefsEditor.putInt("total_start_at_level"+level_no, size);	    
	    
	    prefsEditor.commit();
			}
		
}
