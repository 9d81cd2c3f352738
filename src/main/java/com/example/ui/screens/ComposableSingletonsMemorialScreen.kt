/*
 * Holds the fixed composable pieces of a memorial screen as lambdas stored in object-level vals,
 * so each lambda is built once rather than on every composition. The two plain lambdas render a
 * gold title and a back arrow. The ColumnScope lambdas have the type of Card content, and each
 * lays out padded Arabic text in its own Column. biographyCardContent nests a Card whose content
 * is photoCardContent, so changing that image changes the biography card as well.
 */
package com.example.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.example.R
import com.example.ui.theme.GoldAccent

/**
 * Static composable contents of the memorial screen: top bar title and back icon,
 * and the contents of its cards.
 */
internal object ComposableSingletonsMemorialScreen {

    /**
     * Only colour and weight are overridden on titleLarge, so size and line height still follow
     * the theme's typography.
     */
    internal val titleText: @Composable () -> Unit = {
        Text(
            text = "الذكرى والسيرة العطرة",
            style = MaterialTheme.typography.titleLarge.copy(color = GoldAccent, fontWeight = FontWeight.Bold)
        )
    }

    /**
     * The AutoMirrored arrow flips under a right-to-left layout direction, which suits the Arabic
     * text. contentDescription gives screen readers a label because the icon shows no text.
     */
    internal val backIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = "عودة",
            tint = GoldAccent
        )
    }

    /**
     * The inner Column pads all four sides by 16dp and centres its children, so the verse and its
     * source label line up on one axis.
     */
    internal val verseCardContent: @Composable ColumnScope.() -> Unit = {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A lineHeight of 28sp against a 16sp font leaves 12sp of extra space per line.
            // TextAlign.Center centres each wrapped line within the text's width.
            Text(
                text = "“وَلَا تَقُولُوا لِمَن يُقْتَلُ فِي سَبِيلِ اللَّهِ أَمْوَاتٌ ۚ بَلْ أَحْيَاءٌ وَلَٰكن لَّا تَشْعُرُونَ”",
                style = MaterialTheme.typography.bodyLarge.copy(color = Color.White, fontSize = 16.sp, lineHeight = 28.sp, fontWeight = FontWeight.Bold),
                textAlign = TextAlign.Center
            )
            // A short 6dp gap keeps the source label visually tied to the verse above it.
            Spacer(modifier = Modifier.height(6.dp))
            // At 11sp, the label is well below the verse's 16sp. It shares GoldAccent with the
            // title and back icon.
            Text(
                text = "البقرة - ١٥٤",
                style = MaterialTheme.typography.labelLarge.copy(color = GoldAccent, fontSize = 11.sp, fontWeight = FontWeight.Bold)
            )
        }
    }

    /**
     * Card content for the photo inside biographyCardContent. fillMaxSize with Crop fills the whole
     * card and keeps the image's aspect ratio by trimming whatever overflows, so images of any
     * shape fill the frame without stretching.
     */
    internal val photoCardContent: @Composable ColumnScope.() -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.memorial_photo),
            contentDescription = "صورة الشهيد خالد منصور",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
    }

    /**
     * Start is the right edge under a right-to-left layout. Children stack in this order: heading,
     * photo card, biography paragraph, gap, second heading, second paragraph.
     */
    internal val biographyCardContent: @Composable ColumnScope.() -> Unit = {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The heading colour is read from colorScheme.primary at composition, so it follows
            // the active theme instead of the fixed GoldAccent.
            Text(
                text = "السيرة العطرة ونبذة قصيرة",
                modifier = Modifier.padding(bottom = 10.dp),
                style = MaterialTheme.typography.titleLarge.copy(color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.Bold)
            )

            // Because padding follows height, the 16dp bottom gap is taken from inside the 250dp.
            // That leaves 234dp for the rounded card and its cropped photo.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(250.dp)
                    .padding(bottom = 16.dp),
                shape = RoundedCornerShape(12.dp),
                content = photoCardContent
            )

            // Justify is set through the TextStyle here. It widens word spacing so every line
            // except the last spans the full width.
            Text(
                text = "عاش الشهيد خالد منصور محبًّا للخير، طيبَ القلب، قريبًا من الجميع. كان صاحب روحٍ جميلة وقلبٍ نقي، عُرف بابتسامته الصادقة وأخلاقه الطيبة، فترك في كل من عرفه أثرًا من المحبة والاحترام. لم يكن حضوره عابرًا، بل كان نورًا وذكرى طيبة ستبقى في القلوب دائمًا.",
                style = MaterialTheme.typography.bodyLarge.copy(color = MaterialTheme.colorScheme.onSurface, fontSize = 16.sp, lineHeight = 28.sp, textAlign = TextAlign.Justify)
            )

            // At 20dp, this gap is wider than the headings' 10dp bottom padding, which sets the
            // two sections apart.
            Spacer(modifier = Modifier.height(20.dp))

            // This repeats the first heading's style verbatim, so a style change must be made in
            // both places.
            Text(
                text = "تفاصيل الاستشهاد",
                modifier = Modifier.padding(bottom = 10.dp),
                style = MaterialTheme.typography.titleLarge.copy(color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.Bold)
            )

            Text(
                text = "ارتقى الشهيد خالد منصور إلى رحمة الله شهيدًا بتاريخ 17/5/2026، تاركًا خلفه سيرةً عطرة وأثرًا جميلًا لا يُنسى، وإرثًا من الوفاء والمحبة في قلوب أهله وعائلته وكل من أحبّه وعرفه. نسأل الله أن يتقبّله في الشهداء والصالحين، وأن يجعل مقامه في أعلى الجنان.",
                style = MaterialTheme.typography.bodyLarge.copy(color = MaterialTheme.colorScheme.onSurface, fontSize = 16.sp, lineHeight = 28.sp, textAlign = TextAlign.Justify)
            )
        }
    }

    /**
     * The closing text is centred and uses the primary color, unlike the justified body text in
     * biographyCardContent.
     */
    internal val tributeCardContent: @Composable ColumnScope.() -> Unit = {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The heading uses the same style as the two headings in biographyCardContent.
            Text(
                text = "كلمات ومشاعر عطرة صالحة",
                modifier = Modifier.padding(bottom = 10.dp),
                style = MaterialTheme.typography.titleLarge.copy(color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.Bold)
            )

            // The parent's Alignment.Start places the Text box, while textAlign Center centres the
            // lines inside it. Its 15sp/26sp sizing sits just below the 16sp/28sp body text.
            Text(
                text = "“رَحَلْتَ جسداً يا حبيبنا خالد، وبَقيت في قلوبنا أثراً طاهراً وذكراً طيّبًا ينبض بفيوض الرحمة والدعاء، اللهم اجعل الفردوس الأعلى مستقراً له وثقه عذاب القبر وفتنته، واجعل قلوبنا عامرةً بذكره بالطيب والوفاء.”",
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge.copy(color = MaterialTheme.colorScheme.primary, fontSize = 15.sp, lineHeight = 26.sp, fontWeight = FontWeight.Medium)
            )
        }
    }
}
