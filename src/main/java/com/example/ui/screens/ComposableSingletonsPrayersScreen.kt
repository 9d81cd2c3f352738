/*
 * Holds the fixed parts of the prayers screen as ready-made composable lambdas, each built once
 * and reused wherever the screen passes static content into a slot. The object's init block
 * assigns every property in one pass, so the first access to any member sets up all of them. No
 * lambda reads parameters or state. Their only inputs are MaterialTheme values and theme colors,
 * which are read at composition time, so a theme change still restyles them. The receiver type of
 * each lambda decides where it fits: a plain slot, a lazy list item, or row-scoped content.
 */
package com.example.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ChevronLeft
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.example.ui.theme.GoldAccent
import com.example.ui.theme.IslamicMediumGreen

/**
 * Each property is lateinit with a private setter, so only this object can write it. Because init
 * fills every property before the object can be used, reading one never hits an uninitialized
 * lateinit.
 */
object ComposableSingletonsPrayersScreen {
    internal lateinit var titleText: @Composable () -> Unit
        private set
    internal lateinit var backIcon: @Composable () -> Unit
        private set
    internal lateinit var addIcon: @Composable () -> Unit
        private set
    /**
     * The LazyItemScope receiver means this lambda, and the next one, can only be passed to a lazy
     * list item slot.
     */
    internal lateinit var listEndSpacer: @Composable LazyItemScope.() -> Unit
        private set
    internal lateinit var emptyListMessage: @Composable LazyItemScope.() -> Unit
        private set
    internal lateinit var deleteIcon: @Composable () -> Unit
        private set
    internal lateinit var shareIcon: @Composable () -> Unit
        private set
    internal lateinit var copyIcon: @Composable () -> Unit
        private set
    internal lateinit var previousIcon: @Composable () -> Unit
        private set
    internal lateinit var nextIcon: @Composable () -> Unit
        private set
    internal lateinit var cardDeleteIcon: @Composable () -> Unit
        private set
    internal lateinit var cardCopyIcon: @Composable () -> Unit
        private set
    internal lateinit var cardShareIcon: @Composable () -> Unit
        private set
    /**
     * The RowScope receiver fits this lambda, and the next one, to row-shaped content slots such
     * as Material 3 button bodies.
     */
    internal lateinit var cancelText: @Composable RowScope.() -> Unit
        private set
    internal lateinit var saveText: @Composable RowScope.() -> Unit
        private set
    internal lateinit var placeholderText: @Composable () -> Unit
        private set
    internal lateinit var dialogTitleText: @Composable () -> Unit
        private set
    /**
     * The order of assignment does not matter, because no lambda refers to another; what matters
     * is that all of them finish before any is read.
     */
    init {
        // The title takes titleLarge and merges in GoldAccent and bold through copy, so every
        // other typography setting stays as the theme defines it.
        titleText = {
            Text(
                text = "أدعية وأذكار الشهيد",
                style = MaterialTheme.typography.titleLarge.copy(color = GoldAccent, fontWeight = FontWeight.Bold),
            )
        }
        backIcon = {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = "عودة للخلف",
                tint = GoldAccent,
            )
        }
        addIcon = {
            Icon(
                imageVector = Icons.Filled.Add,
                contentDescription = "إضافة دعاء جديد"
            )
        }
        // Adds 20dp of vertical space as a list item of its own.
        listEndSpacer = {
            Spacer(Modifier.height(20.dp))
        }
        // The empty-state placeholder is a full-width, 200dp-tall box that centers its message, so
        // an empty list still takes up visible space instead of collapsing.
        emptyListMessage = {
            Box(
                modifier = Modifier.fillMaxWidth().height(
                    height = 200.dp
                ),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = "لا توجد أدعية متاحة حالياً.",
                    style = MaterialTheme.typography.titleMedium,
                )
            }
        }
        // The delete icon uses the theme's error color while share and copy use primary, which
        // sets the destructive action apart.
        deleteIcon = {
            Icon(
                imageVector = Icons.Filled.Delete,
                contentDescription = "حذف",
                tint = MaterialTheme.colorScheme.error,
            )
        }
        shareIcon = {
            Icon(
                imageVector = Icons.Filled.Share,
                contentDescription = "مشاركة",
                tint = MaterialTheme.colorScheme.primary,
            )
        }
        copyIcon = {
            Icon(
                imageVector = Icons.Filled.ContentCopy,
                contentDescription = "نسخ",
                tint = MaterialTheme.colorScheme.primary,
            )
        }
        // ChevronRight carries the label for "previous" and ChevronLeft the label for "next",
        // matching right-to-left reading order. Swapping the icons would reverse the navigation
        // cue.
        previousIcon = {
            Icon(
                imageVector = Icons.Filled.ChevronRight,
                contentDescription = "السابق",
                modifier = Modifier.size(
                    size = 32.dp
                ),
            )
        }
        nextIcon = {
            Icon(
                imageVector = Icons.Filled.ChevronLeft,
                contentDescription = "التالي",
                modifier = Modifier.size(
                    size = 32.dp
                ),
            )
        }
        // This is the same delete icon as above, but at 18dp and with a null content description,
        // so accessibility services treat it as decorative. The copy and share icons below follow
        // the same null-description pattern.
        cardDeleteIcon = {
            Icon(
                imageVector = Icons.Filled.Delete,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.error,
                modifier = Modifier.size(
                    size = 18.dp
                ),
            )
        }
        cardCopyIcon = {
            Icon(
                imageVector = Icons.Filled.ContentCopy,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.primary,
            )
        }
        cardShareIcon = {
            Icon(
                imageVector = Icons.Filled.Share,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.primary,
            )
        }
        // The cancel label is colored primary. The save label below sets no color, so it takes the
        // content color that its surrounding slot provides.
        cancelText = {
            Text(
                text = "إلغاء",
                color = MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight.Bold,
            )
        }
        saveText = {
            Text(
                fontWeight = FontWeight.Bold,
                text = "حفظ الدعاء",
            )
        }
        // Hint text at 14sp, right-aligned to match the direction of Arabic text.
        placeholderText = {
            Text(
                text = "اكتب هنا الدعاء المستحب والمناداة لروح الشهيد البطل...",
                fontSize = 14.sp,
                textAlign = TextAlign.Right,
            )
        }
        // The heading is in IslamicMediumGreen and fills the full width, so Center alignment
        // centers it across the whole available width.
        dialogTitleText = {
            Text(
                style = MaterialTheme.typography.titleLarge.copy(color = IslamicMediumGreen, fontWeight = FontWeight.Bold),
                modifier = Modifier.fillMaxWidth(),
                text = "إضافة دعاء جديد",
                textAlign = TextAlign.Center,
            )
        }
    }
}
