/*
 * Socket factory that delegates each socket creation to a TLS context built around the given trust
 * manager, then limits each new socket's enabled protocols to TLS 1.1 and 1.2. Cipher suite
 * queries pass straight to the delegate, so only protocols are narrowed.
 */
package com.talteto.ixlmath.network.util;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public class TlsSocketFactory extends SSLSocketFactory {
    private final SSLSocketFactory proxy;
    /**
     * Shared by all sockets; setEnabledProtocols throws IllegalArgumentException if the platform
     * lacks either version.
     */
    private final String[] protocols = new String[]{"TLSv1.1", "TLSv1.2"};
    
    public TlsSocketFactory(X509TrustManager trustManager) throws KeyManagementException, NoSuchAlgorithmException {
        SSLContext sslContext = SSLContext.getInstance("TLS");
        // Null key managers mean no client certificate is offered; null randomness selects the
        // default source.
        sslContext.init(null, new TrustManager[]{trustManager}, null);
        proxy = sslContext.getSocketFactory();
    }
    
    /**
     * Applied right after creation and before any handshake, so the restriction covers the first
     * connection.
     */
    private Socket forceTls(SSLSocket sslSocket) {
        sslSocket.setEnabledProtocols(protocols);
        return sslSocket;
    }
    
    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        // Layers TLS over an already connected socket; autoClose decides whether closing the TLS
        // socket also closes s.
        return forceTls((SSLSocket) proxy.createSocket(s, host, port, autoClose));
    }
    
    @Override
    public String[] getDefaultCipherSuites() {
        return proxy.getDefaultCipherSuites();
    }
    
    @Override
    public String[] getSupportedCipherSuites() {
        return proxy.getSupportedCipherSuites();
    }
    
    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return forceTls((SSLSocket) proxy.createSocket(host, port));
    }
    
    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return forceTls((SSLSocket) proxy.createSocket(host, port, localHost, localPort));
    }
    
    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return forceTls((SSLSocket) proxy.createSocket(host, port));
    }
    
    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return forceTls((SSLSocket) proxy.createSocket(address, port, localAddress, localPort));
    }
}
