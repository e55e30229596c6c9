/*
 * Shows one of three typhoon information pages in a WebView and remembers which one the user last
 * picked. onCreate reads the stored choice from the "map" preferences file to pick the starting
 * page. onClick loads a page and writes its index back under "btn", so the next launch reopens it,
 * while the fourth button closes the screen.
 */
package telveto.WetherMap;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

public class Web extends Activity implements View.OnClickListener {
    private WebView webview;
    private Button btn0,btn1,btn2,btn3;
    private int urlNum;
    
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.web);
        btn0=findViewById(R.id.btn_0);
    	btn1=findViewById(R.id.btn_1);
    	btn2=findViewById(R.id.btn_2);
    	btn3=findViewById(R.id.btn_3);
        
        webview = findViewById(R.id.webview);
        btn0.setOnClickListener(this);
    	btn1.setOnClickListener(this);
    	btn2.setOnClickListener(this);
    	btn3.setOnClickListener(this);
        // Setting a WebViewClient keeps link navigation inside this WebView rather than handing it
        // to another app.
        webview.setWebViewClient(new WebViewClient());
        webview.getSettings().setJavaScriptEnabled(true);
        urlNum = readPreference("btn");
        // Index 0 and 1 pick the first two pages; any other value, including 2 or the fallback
        // from readPreference, loads the third.
        if (urlNum==0) {
        	webview.loadUrl("http://www.jma.go.jp/jp/typh/");
        }else if (urlNum==1) {
        	webview.loadUrl("http://weather.livedoor.com/typhoon/");
        }else {
        	webview.loadUrl("http://typhoon.yahoo.co.jp/weather/jp/typhoon/");
        }
    }

    
	private int readPreference(String key) {		
	    // The fallback of 1 is returned only when the package context cannot be created; a missing
	    // key yields 0 instead, which opens the first page.
	    int ret_s = 1;
	    try {
	      // Reads through a context created for the package name rather than this activity's own
	      // context, from the same "map" file that savePreferences writes.
	      Context mc = createPackageContext("telveto.WetherMap",
	                 Context.CONTEXT_IGNORE_SECURITY);
	      SharedPreferences sp = mc.getSharedPreferences("map", Context.MODE_WORLD_READABLE);
	     ret_s =sp.getInt(key , 0);
	    }
	    catch (PackageManager.NameNotFoundException e) {
	    }
	    return ret_s;
	  }
	
	 private void savePreferences(String key, int value) {
	      SharedPreferences sp = getSharedPreferences("map", MODE_WORLD_READABLE);
	      SharedPreferences.Editor editor = sp.edit();
	      editor.putInt(key, value);
	      // commit writes synchronously, so the choice is stored before the activity can finish.
	      editor.commit();    
	    }
	 
	public void onClick(View v) {
			if (v == this.btn0) {
				webview.loadUrl("http://www.jma.go.jp/jp/typh/");
				savePreferences("btn",0);
		    }else if (v == this.btn1) {
		    	webview.loadUrl("http://weather.livedoor.com/typhoon/");
		    	savePreferences("btn",1);
		    }else if (v == this.btn2) {
		    	webview.loadUrl("http://typhoon.yahoo.co.jp/weather/jp/typhoon/");
		    	savePreferences("btn",2);
		    }else if (v == this.btn3) {
		    	// Finishing leaves the stored index unchanged, so the last page picked is reopened
		    	// on the next launch.
		    	finish();
		    }	
	}
	
	
}
