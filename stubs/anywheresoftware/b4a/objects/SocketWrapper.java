// Stand-in for the B4A Network library's sockets: a server socket on java.net, and the device's
// own addresses from Android's WifiManager and java.net.NetworkInterface.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.net.wifi.WifiManager;

import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.util.Collections;

import anywheresoftware.b4a.BA;

public class SocketWrapper {
    public static class ServerSocketWrapper {
        private ServerSocket socket;
        private BA ba;

        public void Initialize(BA ba, int port, String eventName) throws IOException {
            this.ba = ba;
            socket = new ServerSocket(port);
        }

        public boolean IsInitialized() {
            return socket != null;
        }

        /** The Wi-Fi address, "127.0.0.1" when Wi-Fi has none. */
        @SuppressWarnings("deprecation")
        public String GetMyWifiIP() {
            WifiManager wm = (WifiManager) ba.context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            int ip = wm.getConnectionInfo().getIpAddress();
            if (ip == 0)
                return "127.0.0.1";
            return (ip & 0xff) + "." + (ip >> 8 & 0xff) + "." + (ip >> 16 & 0xff) + "." + (ip >> 24 & 0xff);
        }

        /** The first IPv4 address of the device that is not the loopback one, else "127.0.0.1". */
        public String GetMyIP() throws IOException {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces()))
                for (InetAddress a : Collections.list(ni.getInetAddresses()))
                    if (a instanceof Inet4Address && !a.isLoopbackAddress())
                        return a.getHostAddress();
            return "127.0.0.1";
        }

        public void Close() throws IOException {
            if (socket != null)
                socket.close();
            socket = null;
        }
    }
}
