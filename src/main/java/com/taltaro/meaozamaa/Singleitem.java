package com.taltaro.meaozamaa;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class Singleitem extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.singleitem);

        // "subjectt" is the entry's title, "textt" the string resource id of its text.
        TextView title = findViewById(R.id.titleid);
        TextView text = findViewById(R.id.textid);
        title.setText(getIntent().getStringExtra("subjectt"));
        text.setText(getIntent().getIntExtra("textt", 0));
    }
}
