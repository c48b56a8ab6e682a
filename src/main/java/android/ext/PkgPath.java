package android.ext;

import java.io.File;

public class PkgPath{

	private static short[] encodedStrings = {-11441, -11514, -11511, -11508, -11515, 26378, 26475, 26442, 26449, 26432, 26454};

	public static String path(String string,String tag){
		
		String defaultPath=Tools.getSdcardPath()+scramble(5, 11, 26405);
		String path=null;
		if(string==null){
			path=Tools.getSharedPreferences().getString(tag,defaultPath);
		}else{
			new SPEditor().putString(tag,string,defaultPath).commit();
		}
		return path;
		
	}
	
	public static void save(String path,String tag1,String tag2,String tag3){
		
		File file=new File(path.trim());
		String newDirect=file.getParent();
		if(tag1!=null&&newDirect!=null&&newDirect.length()>0){
			path(newDirect,tag1);
		}
		ProcessList.ProcessInfo processInfo=MainService.instance.processInfo;
		if(processInfo!=null){
			String pkgName=processInfo.packageName;
			new SPEditor()
				.putString(pkgName+tag2,file.getAbsolutePath(),path(null,tag1)+'/'+pkgName+tag3)
				.commit();
		}
	}
	
	public static String load(String tag,String tag2,String dst){
		
		String path=null;
		ProcessList.ProcessInfo processInfo=MainService.instance.processInfo;
		if(processInfo==null){
			path=path(null,tag)+scramble(0, 5, -11424)+dst;
		}else{
			String pkgName=processInfo.packageName;
			path=Tools.getSharedPreferences().getString(pkgName+tag2,null);
			if(path==null)path=path(null,tag)+'/'+pkgName+dst;
		}
		return path;
	}
	
	
    private static String scramble(int what, int when, int magic) {
		char[] chars = new char[when - what];
		for (int i = 0; i < when - what; i++) {
			int con_value = encodedStrings[(what + i)];
			chars[i] = (char) (con_value ^ magic);
		}
		return new String(chars);
	}
	private static int maskBytes(int param) {
		int offset = 0;
		int[] parama = new int[4];
		parama[(3 + offset)] = (param >> 24 & 0xFF);
		parama[(2 + offset)] = (param >> 16 & 0xFF);
		parama[(1 + offset)] = (param >> 8 & 0xFF);
		parama[(0 + offset)] = (param & 0xFF);
		
		int magic = 0x12a1b9c3;
		for (int i = 0; i < parama.length; i++)
			parama[i] = (parama[i] ^ magic);
		
		return (parama[(0 + offset)] & 0xFF | (parama[(1 + offset)] & 0xFF) << 8 | (parama[(2 + offset)] & 0xFF) << 16 | (parama[(3 + offset)] & 0xFF) << 24);
	}
}
