/*
 * Plain holder for the byte counts and body of one HTTP exchange. The fields are package-private,
 * so code in this package can set them without the setters.
 */
package com.zalnero.gtgh.DataCenter_util;

public class HttpProc {
	//上传流量（含 http 结构字节数）
	int bytesSent;
	//上传总字节数、下载流量（含 http 结构字节数）、下载总字节数
	int upTotalBytes,bytesReceived,downTotalBytes;
	//接收到数据
	byte[] receivedData;
	
	public int getBytesSent()	{return bytesSent;}
	public void setBytesSent(int bytesSent)	{this.bytesSent=bytesSent;}
	public int getUpTotalBytes() {return upTotalBytes;}
	public void setUpTotalBytes(int upTotalBytes){ this.upTotalBytes=upTotalBytes;}
	public int getBytesReceived() {return bytesReceived;}
	public void setBytesReceived(int bytesReceived){  this.bytesReceived=bytesReceived;}
	public int getDownTotalBytes() {return downTotalBytes;}
	public void setDownTotalBytes(int downTotalBytes){  this.downTotalBytes=downTotalBytes;}
	public byte[] getReceivedData() {return receivedData;}
	public void setReceivedData(byte[] receivedData){  this.receivedData=receivedData;}

}
