/*
 * Drops the first two characters and then reads hours before "H" and minutes before the last
 * character, returning milliseconds. For example, "PT1H30M" gives 3600000+1800000 = 5400000.
 */
package com.pelberen.chartcopy;

public class TimeUtils {
	
	public static long getTimePTHM(String period) {
		String temp = period.substring(2, period.length());
		long sleepTime = 0;
		if(temp.endsWith("H")){
			sleepTime = Integer.parseInt(temp.substring(0,temp.length()-1))*60*60*1000;
		}else{
			String[] topass =  temp.split("H");
			if(topass.length>1){
				sleepTime = Integer.parseInt(topass[0])*60*60*1000;
				sleepTime += Integer.parseInt(topass[1].substring(0, topass[1].length()-1))*60*1000;
			}else {
				sleepTime = Integer.parseInt(topass[0].substring(0, topass[0].length()-1))*60*1000;
			}
		}
		if (sleepTime < 0)
			sleepTime = 0;
		return sleepTime;
	}
	
}
