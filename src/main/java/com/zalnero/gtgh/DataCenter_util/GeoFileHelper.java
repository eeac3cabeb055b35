/*
 * Static helpers for directories and files on the local file system: listing, creating, copying,
 * deleting, reading and writing. Several methods build on one another. IsEmptyDirectory and
 * ContainFile use GetDirFiles and GetDirs, DeleteDir empties a directory through delAllFile, and
 * GetFileSize combines getFileSizes with FormetFileSize. The replace and append methods read
 * through ReadFile and write back through WriteFile in UTF-8. No state is kept between calls.
 * CopyDir and delAllFile add File.separator to a parent path only when it does not already end
 * with one.
 */
package com.zalnero.gtgh.DataCenter_util;

import java.awt.Desktop;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Desc: 文件夹和文件操作类
 */
public class GeoFileHelper {
    /**
     * Desc:获取目标文件夹内的文件夹名字数组
     * @param directoryPath
     * 目标文件夹
     * @return
     * 文件夹名字数组，目标不是文件夹时返回空数组
     */
    public static String[] GetDirs(String directoryPath){
        // Only the names of immediate subdirectories are returned, without a path prefix, in the
        // order listFiles gives them.
        File f=new File(directoryPath);
        List<String> dirsStrings=new ArrayList<String>();
        if (f.isDirectory()) {
            File[] fList = f.listFiles();
            for (int i = 0; i < fList.length; i++) {
                if(fList[i].isDirectory()){
                    dirsStrings.add(fList[i].getName());
                }
            }
        }
        String[] str=new String[dirsStrings.size()];
        dirsStrings.toArray(str);
        return str;
    }

    /**
     * Desc：创建文件夹
     * @param destDirectory
     * 要创建的文件夹路径（支持递归父文件夹一起创建）
     * @return
     * 文件夹创建成功/失败
     */
    public static boolean CreateDir(String destDirectory){
        // Null, empty or whitespace-only input is refused before the disk is touched. Surrounding
        // spaces are then trimmed, so " a/b " creates a/b.
        if (destDirectory==null || destDirectory.trim().isEmpty()) {
            return false;
        }
        destDirectory=destDirectory.trim();
        File dir=new File(destDirectory);
        // An existing path, whether a directory or a file, also gives false, so false does not by
        // itself mean the directory is missing.
        if(dir.exists()){
            return false;
        }
        if (!destDirectory.endsWith(File.separator)) {
            destDirectory=destDirectory+File.separator;
        }
        // mkdirs also creates any missing parents, e.g. a/b/c when only a exists.
        if(dir.mkdirs()){
            return true;
        }else{
            return false;
        }
    }

    /**
     * Desc：文件夹复制[包括文件和文件夹]
     * @param strFromDirectory
     * 复制来源文件夹
     * @param strToDirectory
     * 目标文件夹
     * @return
     * 文件夹复制成功/失败
     * @throws IOException
     */
    public static boolean CopyDir(String strFromDirectory,String strToDirectory) throws IOException {
        (new File(strToDirectory)).mkdirs(); //如果文件夹不存在则建立新文件夹
        // Each source entry is visited once. Files are copied in 5120-byte blocks, and
        // subdirectories recurse into a target subdirectory of the same name, so the whole tree is
        // reproduced.
        File sourceDir=new File(strFromDirectory);
        String[] file=sourceDir.list();
        File temp=null;

        for (int i=0;i<file.length;i++){
            if(strFromDirectory.endsWith(File.separator)){
                temp=new File(strFromDirectory+file[i]);
            }else{
                temp=new File(strFromDirectory+File.separator+file[i]);
            }
            if(temp.isFile()){
                FileInputStream input=new FileInputStream(temp);
                // FileOutputStream replaces any existing target file of the same name.
                FileOutputStream output=new FileOutputStream(strToDirectory+
                        File.separator+temp.getName());  //temp.getName()获取文件名
                byte[] buffer=new byte[1024*5];
                int len =0;
                // read returns -1 at end of file, and len may be smaller than the buffer, so only
                // len bytes are written.
                while((len=input.read(buffer))!=-1)
                {
                    output.write(buffer,0,len);
                }
                output.flush();
                output.close();
                input.close();
            }
            if(temp.isDirectory())
            { //子文件夹递归复制到目标文件夹下的同名文件夹
                CopyDir(strFromDirectory+File.separator+file[i],strToDirectory+File.separator+file[i]);
            }
        }
        // true is returned whenever no exception escapes; failures surface as IOException.
        return true;
    }

    /**
     * Desc：删除文件夹[包含子文件和子文件夹里的内容]
     * @param dirFullPath
     * 删除文件夹全路径
     * @return
     * 删除成功/失败
     */
    public static boolean DeleteDir(String dirFullPath){
        // delete removes only an empty directory, so the contents go first. If any entry could not
        // be removed, the final delete returns false.
        delAllFile(dirFullPath); //删除完里面所有文件
        File myFilePath = new File(dirFullPath);
        return myFilePath.delete(); //删除空文件夹

    }

    public static void delAllFile(String path)  {
        File file = new File(path);
        // A missing path or a plain file leaves the disk untouched.
        if (!file.exists()) {
            return;
        }
        if (!file.isDirectory()) {
            return;
        }
        String[] tempList = file.list();

        File temp = null;
        for (int i = 0; i < tempList.length; i++) {
            if (path.endsWith(File.separator)) {
                temp = new File(path + tempList[i]);
            } else {
                temp = new File(path + File.separator + tempList[i]);
            }
            // The result of each file delete is ignored; a file that stays behind keeps its
            // directory non-empty.
            if (temp.isFile()) {
                temp.delete();
            }
            if (temp.isDirectory()) {
                // Recursing with "/" rather than File.separator relies on the platform accepting
                // forward slashes.
                delAllFile(path+"/"+ tempList[i]);//先删除文件夹里面的文件
                DeleteDir(path+"/"+ tempList[i]);//再删除空文件夹
            }
        }
    }

    /**
     * Desc：获取目标文件夹里的文件名称
     * @param dirFullPath
     * 目标文件全路径
     * @return
     * 成功返回文件名字数组，失败返回null，不包括子文件夹里的文件
     */
    public static String[] GetDirFiles(String dirFullPath)
    {
        // Unlike GetDirs, this returns null rather than an empty array for an empty path or a
        // non-directory. IsEmptyDirectory and ContainFile read .length on the result, so they need
        // an existing directory.
        if(dirFullPath==null || dirFullPath.isEmpty())
        {
            return null;
        }
        File f=new File(dirFullPath);
        List<String> dirsStrings=new ArrayList<String>();
        if(f.isDirectory())
        {
            File[] fList = f.listFiles();
            for (int i = 0; i < fList.length; i++) {
                // Only regular files are counted; subdirectories are skipped.
                if(fList[i].isFile()){
                    dirsStrings.add(fList[i].getName());
                }
            }
            String[] str=new String[dirsStrings.size()];
            dirsStrings.toArray(str);
            return str;
        }
        return null;
    }

    /**
     * Desc：判断文件夹是否存在
     * @param directoryPath
     * 判断文件夹路径
     * @return
     * 存在/不存在
     */
    public static boolean IsExistDirectory(String directoryPath)
    {
        File dir=new File(directoryPath);
        // isDirectory is false both for a missing path and for a plain file.
        if(dir.isDirectory()){
            return true;
        }else {
            return false;
        }
    }

    /**
     * Desc：判断文件夹是否为空[不包括子文件夹和子文件夹里的文件]
     * @param directoryPath
     * 判断文件夹路径
     * @return
     * 空/非空
     */
    public static boolean IsEmptyDirectory(String directoryPath)
    {
        // Files are checked first, then subdirectories, so a directory that holds only an empty
        // subfolder still counts as non-empty.
        String[] fileNames=GetDirFiles(directoryPath);
        if(fileNames.length>0)
        {
            return false;
        }

        String[] dirs=GetDirs(directoryPath);
        if(dirs.length>0)
        {
            return false;
        }else{
            return true;
        }
    }

    /**
     * Desc：判断文件夹是否包含文件
     * @param directoryPath
     * 判断文件夹全路径
     * @return
     * 包含/不包含
     */
    public static boolean ContainFile(String directoryPath)
    {
        String[] fileNames=GetDirFiles(directoryPath);
        if(fileNames.length==0)
        {
            return false;
        }
        return true;
    }

    /**
     * Desc：判断文件夹是否包含文件
     * @param directoryPath
     * 判断文件夹全路径
     * @param isSearchChild
     * 是否搜索子文件夹
     * @return
     * 包含/不包含
     */
    public static boolean ContainFile(String directoryPath,boolean isSearchChild)
    {
        // Depth-first search. The directory itself is checked first, then each subdirectory
        // recursively, stopping at the first one that holds a file. Example: a containing only b,
        // with b containing x.txt, gives false at a and then true at a/b.
        boolean isExist=false;
        if(isSearchChild)
        {
            isExist=ContainFile(directoryPath);
            if(!isExist) {
                String[] dirs=GetDirs(directoryPath);
                for(int i=0;i<dirs.length;i++) {
                    isExist = ContainFile(directoryPath+File.separator+dirs[i], true);//递归调用
                    if(isExist) {
                        return true;
                    }
                }
            }
            else {
                return isExist;
            }
            return isExist;
        }else {
            return ContainFile(directoryPath);
        }
    }

    /**
     * Desc：获取当前程序所在目录路径
     * @return
     * 当前程序所在目录路径
     */
    public static String GetCurrentDirectory()
    {
        // user.dir is the working directory the JVM was started in.
        return System.getProperty("user.dir");
    }


    /**
     * Desc：获取本地系统所有驱动器的名字
     * @return
     * 本地系统所有驱动器的名字
     */
    public static String[] GetAllDrives(){
        File[] drives=File.listRoots();
        List<String> drivesStrings=new ArrayList<String>();
        for (int i=0;i<drives.length;i++){
            // Only roots for which isDirectory holds are kept.
            if (drives[i].isDirectory()){
                drivesStrings.add(drives[i].getPath());
            }
        }
        String[] str=new String[drivesStrings.size()];
        drivesStrings.toArray(str);
        return str;
    }

    /**
     * Desc：删除文件
     * @param fileFullPath
     * 删除文件路径
     * @return
     * 删除成功/失败
     */
    public static boolean DeleteFile(String fileFullPath){
        if(fileFullPath==null || fileFullPath.isEmpty()){
            return false;
        }
        File file=new File(fileFullPath);
        // Directories are not deleted here; only a regular file path can succeed.
        if(file.isFile()){
            return file.delete();
        }else {
            return false;
        }
    }

    /**
     * Desc：获取文件名称[不包括文件夹路径]
     * @param fileFullPath
     * 文件路径
     * @param includeExtension
     * 文件路径是否包括文件后缀
     * @return
     * 文件名称
     */
    public static String GetFileName(String fileFullPath,Boolean includeExtension){
        String result="";
        if(fileFullPath==null || fileFullPath.isEmpty()){
            return result;
        }
        File file=new File(fileFullPath);
        // A path that is not an existing regular file gives "". Without the extension,
        // report.tar.gz gives report.tar, since only the last dot is cut; a name with no dot is
        // returned whole.
        if(file.isFile()){
            String nameString=file.getName();
            if (includeExtension){
                return nameString;
            }else{
                int dotIndex=nameString.lastIndexOf(".");
                return dotIndex<0 ? nameString : nameString.substring(0,dotIndex);
            }
        }else {
            return result;
        }
    }

    /**
     * Desc：保存文件避免文件名重复，把文件名后加上数字，可以依次递增[包括文件夹路径]
     * @param fileFullPath
     * 文件路径
     * @return
     * 文件名称
     */
    public static String GetNewFileFullName(String fileFullPath){
        String result="";
        if(fileFullPath==null || fileFullPath.isEmpty()){
            return result;
        }
        File file=new File(fileFullPath);
        // A path that is not an existing file is returned unchanged as the free name.
        if(file.isFile()){
            String nameString=file.getPath();
            // The split is at the last dot in the whole path, e.g. d/a.txt gives d/a and .txt.
            // With no dot the suffix is empty, so d/a becomes d/a0.
            int extension=nameString.lastIndexOf(".");
            if(extension<0){
                extension=nameString.length();
            }
            String str=nameString.substring(0,extension);
            String eString=nameString.substring(extension);
            String tmpString="";
            // Candidates are tried with 0 to 999 appended before the extension, e.g. a.txt gives
            // a0.txt; if all exist, "" is returned.
            for (int i=0;i<1000;i++)
            {
                tmpString=str+String.valueOf(i)+eString;
                File tmpFile=new File(tmpString);
                if(!tmpFile.isFile()){
                    return tmpString;
                }
            }
        }else {
            return fileFullPath;
        }
        return result;
    }

    /**
     * Desc：获取文件后缀
     * @param fileFullPath
     * 文件路径
     * @return
     * 文件后缀
     */
    public static String GetFileExtension(String fileFullPath){
        String result="";
        if(fileFullPath==null || fileFullPath.isEmpty()){
            return result;
        }
        // Example: report.tar.gz gives gz, without the dot; missing files and directories give "".
        File file=new File(fileFullPath);
        if(file.isFile()){
            String nameString=file.getName();
            // 没有“.”时返回空字符串
            return nameString.lastIndexOf(".")<0 ? result : nameString.substring(nameString.lastIndexOf(".")+1);
        }else {
            return result;
        }
    }

    /**
     * Desc：用操作系统默认打开文件（xml、html、jpg、word...）
     * @param fileFullPath
     * 文件路径
     * @return
     * 打开/失败
     * @throws IOException
     */
    public static boolean OpenFile(String fileFullPath) throws IOException {
        if(fileFullPath==null || fileFullPath.isEmpty()){
            return false;
        }
        // open throws IllegalArgumentException for a missing file and IOException when no
        // application is associated. getDesktop throws UnsupportedOperationException where desktop
        // actions are unsupported.
        Desktop.getDesktop().open(new File(fileFullPath));
        return true;
    }

    /**
     * Desc：获取文件大小
     * @param fileFullPath
     * 文件路径
     * @return
     * 文件大小
     * @throws Exception
     */
    public static String GetFileSize(String fileFullPath) throws Exception {
        String result="";
        if(fileFullPath==null || fileFullPath.isEmpty()){
            return result;
        }
        File file=new File(fileFullPath);
        // getFileSizes creates an empty file when the path is missing, so this call can create a
        // file and then report 0.00B.
        long size= getFileSizes(file);
        System.out.println(size);
        return FormetFileSize(size);
    }

    public static String FormetFileSize(long fileS){
        // Thresholds are powers of 1024, and two decimals are kept. For example, 500 gives
        // 500.00B, 1536 gives 1.50KB and 3145728 gives 3.00MB. Anything from 1073741824 up is
        // shown in GB.
        DecimalFormat df = new DecimalFormat("#0.00");
        String fileSizeString = "";
        if (fileS < 1024) {
            fileSizeString = df.format((double) fileS) + "B";
        } else if (fileS < 1048576) {
            fileSizeString = df.format((double) fileS / 1024) + "KB";
        } else if (fileS < 1073741824) {
            fileSizeString = df.format((double) fileS / 1048576) + "MB";
        } else {
            fileSizeString = df.format((double) fileS / 1073741824) + "GB";
        }
        return fileSizeString;
    }
    public static long getFileSizes(File f) throws Exception
    {
        long s = 0;
        if (f.exists()) {
            FileInputStream fis = null;
            fis = new FileInputStream(f);
            // The size is taken from available() on a newly opened stream.
            s = fis.available();
            fis.close();
        } else {
            // A missing file is created empty here, and 0 is returned.
            f.createNewFile();
            System.out.println("文件不存在");
        }
        return s;
    }

    /**
     * Desc：将文件转化成比特流
     * @param fileFullPath
     * 文件路径
     * @return
     * 比特流数据
     * @throws IOException
     */
    public static byte[] FileToStreamByte(String fileFullPath) throws IOException {
        FileInputStream in = new FileInputStream(fileFullPath);
        // The array is sized once from available(). The loop then fills it until it is full or the
        // stream ends, since a single read may return fewer bytes.
        byte[] array = new byte[in.available()];
        int offset = 0;
        int len;
        while (offset < array.length && (len = in.read(array, offset, array.length - offset)) != -1){
            offset += len;
        }
        in.close();
        return array;
    }
    public static boolean ByteStreamToFile(String createFileFullPath,byte[] streamByte) throws IOException {
        // An existing file at the path is overwritten; the whole array is written, and true is
        // returned unless an IOException is thrown.
        FileOutputStream out = new FileOutputStream(createFileFullPath);
        out.write(streamByte,0,streamByte.length);
        out.close();
        return true;
    }

    /**
     * Desc：读取文件内容[以行为单位]
     * @param pathRead
     * 文件路径
     * @throws IOException
     */
    public static void ReadAndWriteFile(String pathRead,String pathWrite) throws IOException{

        File file=new File(pathRead);
        // FileReader and FileWriter use the platform default charset. readLine drops line
        // terminators and newLine writes the platform separator, so line endings may change and
        // the last line always ends with a separator.
        BufferedReader br=new BufferedReader(new FileReader(file));
        BufferedWriter bw=new BufferedWriter(new FileWriter(pathWrite));
        String s=null;
        // 逐行写入pathWrite
        while((s=br.readLine())!=null){
            bw.write(s);
            bw.newLine();
        }
        bw.close();
        br.close();
    }

    /**
     * Desc：读取文件内容
     * @param filePath
     * 文件路径
     * @return
     * 文件内容，读取失败时返回已读取的部分
     */
    public static String ReadFile(String filePath){
        String result = "";
        try{
            File file=new File(filePath);
            // Errors are printed rather than thrown, so a missing file yields "".
            BufferedReader br=new BufferedReader(new FileReader(file));
            String s=null;
            while((s=br.readLine())!=null){
                // 每行后加\n，首行前不加
                result = result + s + "\n";
            }
            br.close();
        }catch(Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Desc：创建保存内容到文件
     * @param pathWrite
     * 文件路径
     * @param content
     * 保存内容
     * @param encoding
     * 文件编码(UTF-8)
     * @throws IOException
     */
    public static void WriteFile(String pathWrite,String content,String encoding) throws IOException{
        File file=new File(pathWrite);
        // Deleting and recreating the file means earlier content is never kept. An unsupported
        // encoding name fails with UnsupportedEncodingException, an IOException, after the file
        // has already been recreated empty.
        file.delete();
        file.createNewFile();
        BufferedWriter writer=new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file),encoding));
        writer.write(content);
        writer.close();
    }

    /**
     * Desc：替换文件内容
     * @param pathRead
     * 读取文件路径
     * @param pathWrite
     * 写入文件路径
     * @param replaceStrings
     * 多组替换字符串（键可以是正则表达式）
     * @throws IOException
     */
    public static void ReadAndWriteFile(String pathRead,String pathWrite,HashMap<String,String> replaceStrings) throws IOException {
        // ReadFile turns line endings into \n and returns "" on read errors, so a missing source
        // leads to replacements run on empty text instead of an exception.
        String contentString = ReadFile(pathRead);

        Iterator iter = replaceStrings.entrySet().iterator();
        while (iter.hasNext()){
            Map.Entry entry = (Map.Entry) iter.next();
            String key=(String)entry.getKey();
            String val=(String) entry.getValue();
            // Keys are regular expressions and values are replacement strings, where "$" and
            // "\" are special; order follows HashMap iteration.
            contentString = contentString.replaceAll(key,val);
        }

        WriteFile(pathWrite,contentString,"UTF-8");
    }

    /**
     * Desc：读取后添加文件内容
     * @param filePath
     * 文件路径
     * @param content
     * 添加内容
     * @throws IOException
     */
    public static void ReadAndAppendFile(String filePath,String content) throws IOException {
        // The whole file is read and rewritten rather than opened for appending, so the result is
        // UTF-8 with \n line endings.
        String contentString = ReadFile(filePath);
        // 添加内容接在原有内容之后
        contentString += content;
        WriteFile(filePath, contentString, "UTF-8");
    }

    /**
     * Desc：复制文件,利用InputStream流，读取字节，复制
     * @param sources
     * 来源文件路径
     * @param dest
     * 目标文件路径
     * @return
     * 复制成功/失败
     * @throws IOException
     */
    public  static boolean CopyFile(String sources,String dest) throws IOException{
        int byteread = 0; // 读取的字节数
        InputStream inStream = null;
        File oldfile = new File(sources);
        // A missing source returns false without creating dest; an existing dest is overwritten.
        if (oldfile.exists()) {
            inStream = new FileInputStream(oldfile); // 读入原文件
            FileOutputStream fs = new FileOutputStream(dest);
            byte[] buffer = new byte[1028];
            while ( (byteread = inStream.read(buffer)) != -1) {
                fs.write(buffer, 0, byteread);
            }
            inStream.close();
            fs.close();
            return  true;
        }
        return false;
    }

    /**
     * Desc：复制文件,将输入输出流标记为一个FileChannel类来操作,适用数据比较大文件
     * @param sources
     * 来源文件路径
     * @param dest
     * 目标文件路径
     * @return
     * 复制成功/失败
     * @throws IOException
     */
    public  static boolean forChannel(File sources, File dest) throws IOException {
        // Data is moved in chunks of 2097152 bytes, and the final chunk is cut to the remainder.
        // Example: a 5 MiB file is copied as 2 MiB, 2 MiB, then 1 MiB.
        int length = 2097152;
        FileInputStream in = new FileInputStream(sources);
        FileOutputStream out = new FileOutputStream(dest);
        FileChannel inC = in.getChannel();
        FileChannel outC = out.getChannel();
        ByteBuffer b = null;
        while (true) {
            // The loop ends only when the read position reaches the source size, and both channels
            // are closed at that point.
            if (inC.position() == inC.size()) {
                inC.close();
                outC.close();
                return true;
            }

            if((inC.size()-inC.position())<length) {
                length = (int)(inC.size()-inC.position());
            } else
                length=2097152;
            // A new direct buffer is allocated for each chunk. flip switches it from filling to
            // draining, so write sends exactly the bytes just read.
            b = ByteBuffer.allocateDirect(length);
            inC.read(b);
            b.flip();
            outC.write(b);
            // force(false) pushes the written content to the storage device after every chunk,
            // without forcing metadata.
            outC.force(false);
        }
    }

    /**
     * Desc：移动文件
     * @param sources
     * 来源文件路径
     * @param dest
     * 目标文件路径
     * @return
     * 移动成功/失败
     */
    public static boolean MoveFile(String sources,String dest){
        File file = new File(sources);
        File dir = new File(dest);
        boolean success = file.renameTo(new File(dir, file.getName()));
        return success;
    }

    /**
     * Desc：判断文件是否存在
     * @param filePath
     * 文件路径
     * @return
     * 存在/不存在
     */
    public static boolean IsExistFile(String filePath){
        File file = new File(filePath);
        // Directories give false; only regular files count.
        return  file.isFile();
    }
}
