// Stand-in for AppCompat's activity base under its shrunk name; androidx.appcompat.app.AppCompatActivity holds it.
package b.b.k;

import androidx.appcompat.app.AppCompatActivity;

public class h extends AppCompatActivity {
}
