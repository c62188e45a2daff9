/*
 * Static java.io helpers that create directories, write a stream or string into a freshly
 * recreated file, delete a directory's contents, and read a GBK text file into one string. The
 * write helpers catch IOException, print it and return false.
 */
package com.fenvalio.maps.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

public class FileUtils {
	// 创建目录
	public static boolean ensureDirectory(final String path) {
		if (path == null || path.length() == 0) {
			return false;
		}
		File dir = new File(path);
		if (dir.exists() && dir.isDirectory()) {
			return true;
		} else {
			return dir.mkdirs();
		}
	}

	// 写文件
	public static boolean writeStream(final String path, final InputStream in) {
		boolean ret = false;
		try {
			File file = recreateFile(path);
			if (file != null) {
				FileOutputStream fos1 = new FileOutputStream(file);
				byte buf[] = new byte[1024];
				while (true) {
					int r = in.read(buf);
					if (r == -1) {
						break;
					}
					fos1.write(buf, 0, r);
				}
				fos1.close();
				ret = true;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return ret;
	}

	// 写文件
	public static boolean writeString(final String path, final String data) {
		boolean ret = false;
		try {
			File file = recreateFile(path);
			if (file != null) {
				FileOutputStream fos1 = new FileOutputStream(file);
				// getBytes uses the platform default charset, while readTextFile decodes as GBK.
				fos1.write(data.getBytes());
				fos1.close();
				ret = true;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return ret;
	}

	// 删除目录
	public static void deleteRecursively(final String path) {
		File f = new File(path);
		if (f.exists()) {
			if (f.isFile()) {
				f.delete();
			} else {
				// Removes all entries under path, at every depth.
				// The directory at path itself is kept.
				File[] files = f.listFiles();
				for (int i = 0; i < files.length; i++) {
					// Each subdirectory is emptied first because File.delete removes a directory
					// only when it is empty.
					if (files[i].isDirectory()) {
						File[] files1 = files[i].listFiles();
						for (int i1 = 0; i1 < files1.length; i1++) {
							deleteRecursively(files1[i1].getPath());
							files1[i1].delete();
						}
					}
					files[i].delete();
				}
			}
		}
	}

	// 读取文件
	public static String readTextFile(final String filename) {
		String res = null;
		File f = new File(filename);
		if (f.exists() && !f.isDirectory()) {
			res = "";
			try {
				InputStream instream = new FileInputStream(f);
				BufferedReader buffreader = new BufferedReader(
						new InputStreamReader(instream, "GBK"));
				res = "";
				String line = "";
				while ((buffreader != null) && ((line = buffreader.readLine()) != null)) {
					res += line;
				}
				buffreader.close();
				instream.close();
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return res;
	}

	// 重新创建文件
	public static File recreateFile(final String path) {
		File file = null;
		boolean flag = false;
		try {
			file = new File(path);
			if (file.exists()) {
				file.delete();
			}
			try {
				flag = file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
			if (!flag) {
				int pos = path.lastIndexOf('/');
				String temppath = path;
				if (pos > 0) {
					temppath = path.substring(0, pos);
				}

				final File file1 = new File(temppath);
				file1.mkdirs();
				if (!file.createNewFile()) {
					file = null;
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
			file = null;
		}
		return file;
	}
}
