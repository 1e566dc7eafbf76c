/*
 * Lists lessons and their parts for a chosen level and sells access to paid levels through Google
 * Play Billing. A level button sets the current level, loads lesson names and part titles from
 * string resources whose names embed the level and lesson number, and fills the two lists.
 * Choosing a part stores the level, lesson and step in the application object and opens the lesson
 * screen. Unlock flags for each level live in the "user_prefs" preferences and are mirrored in the
 * B_level_ fields. A locked level starts a product query and billing flow, and the purchase
 * listener then sets the flag for the product ID last requested, while a launch counter clears
 * every flag at set launch counts.
 */
package com.bridator;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class planing extends AppCompatActivity
{

    GlobalClass globalClass;

    ListView ListView_lesson, ListView_lesson_part;
    /**
     * Number of parts in the current lesson, meaning the index of the first part text that has no
     * string resource; F_set_lesson_parts shows this many rows.
     */
    int i_max;
    Button btn_lesson_saved, btn_level_0, btn_level_1, btn_level_2, btn_level_3, btn_level_4;
    SharedPreferences sharedPreferences;
    String[] lessonTexts;
    String[] lessonTitles;
    String[] lessonSubtitles;

    private static int save=-1;
    /**
     * level is the selected level (0 to 4) and goes into every resource name built in get_string_;
     * lesson_max starts at 12 and is replaced by the count of lesson names found once get_string_
     * runs.
     */
    int tempo_soundpool, rytme, counter1=0, i=0,media_=0, Lesson_check=0, Lesson_number=1, lesson_max=12, level=0, tempo=100, tempo_max=160, random,cas1=1,i2=0;
    /**
     * In-memory copies of the "level_1" to "level_4" preference flags; they are read in onCreate
     * and set by F_activation_Control, and F_btn_refresh colours buttons from them.
     */
    Boolean B_level_1=false, B_level_2=false, B_level_3=false, B_level_4=false;

    Button mBuyButton1, mBuyButton2, mBuyButton3, mBuyButton4;
    /**
     * ID of the product most recently requested; F_activation_Control reads it after a purchase to
     * decide which level to unlock, so the click handlers must set it before calling
     * cheque_products.
     */
    String Product_Name_ID=" ";
    String langueg="";

    BillingClient billingClient;

    AcknowledgePurchaseResponseListener acknowledgePurchaseResponseListener;



    /**
     * Receives every result of launchBillingFlow; response codes other than the three handled here
     * produce no action.
     */
    private PurchasesUpdatedListener purchasesUpdatedListener = new PurchasesUpdatedListener()
    {
        @Override
        public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases)
        {
            // The list can be null even on some results, so handlePurchase runs only when both the
            // list is present and the result is OK.
            if (purchases!=null && billingResult.getResponseCode()== BillingClient.BillingResponseCode.OK)
            {

                for (Purchase purchase : purchases)
                {
                    handlePurchase(purchase);
                    Toast.makeText(planing.this, "HEllo Hello", Toast.LENGTH_SHORT).show();
                }

            }
            else if (billingResult.getResponseCode()== BillingClient.BillingResponseCode.USER_CANCELED)
            {
                Toast.makeText(planing.this, "Try Purchasing Again", Toast.LENGTH_SHORT).show();
            }
            else if (billingResult.getResponseCode()== BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED)
            {
                Toast.makeText(planing.this, "Already Purchased", Toast.LENGTH_SHORT).show();
                // An already-owned product still unlocks the level named by Product_Name_ID, so a
                // reinstall or a cleared flag can be restored by pressing the level button again.
                Set_achat(111);
                F_activation_Control();

            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The title feature must be requested before setContentView, which is why it comes first
        // after super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        sharedPreferences= getBaseContext().getSharedPreferences("user_prefs", MODE_PRIVATE);
        langueg = sharedPreferences.getString("App_languege","");

        // The locale is applied before setContentView so the inflated layout and all later
        // getString calls use the saved language.
        F_set_languege(langueg);
        setContentView(R.layout.activity_planing);

        // Runs before the B_level_ fields are loaded below, so a reset of the flags made by the
        // counter check is already reflected in them.
        F_counter_Cheque();

        // Connection is asynchronous; a product query made before setup finishes goes to a client
        // that is not yet ready.
        F_SetbellingClient_StartConnection();

        btn_lesson_saved = findViewById(R.id.btn_lesson_Saved);

        btn_level_0=findViewById(R.id.btn_Level_0);
        btn_level_1=findViewById(R.id.btn_Level1);
        btn_level_2=findViewById(R.id.btn_Level2);
        btn_level_3=findViewById(R.id.btn_Level3);
        btn_level_4=findViewById(R.id.btn_Level4);
        btn_level_3.setVisibility(View.INVISIBLE);
        btn_level_4.setVisibility(View.INVISIBLE);

        mBuyButton1 = findViewById(R.id.btn_buy1);
        mBuyButton2 = findViewById(R.id.btn_buy2);
        mBuyButton3 = findViewById(R.id.btn_buy3);
        mBuyButton3.setVisibility(View.INVISIBLE);
        mBuyButton4 = findViewById(R.id.btn_buy4);
        mBuyButton4.setVisibility(View.INVISIBLE);


        // Missing keys default to false, so on a first launch only level 0 is open.
        B_level_1=sharedPreferences.getBoolean("level_1", false );
        B_level_2=sharedPreferences.getBoolean("level_2", false );
        B_level_3=sharedPreferences.getBoolean("level_3", false );
        B_level_4=sharedPreferences.getBoolean("level_4", false );

        sharedPreferences= getBaseContext().getSharedPreferences("user_prefs", MODE_PRIVATE);

        ListView_lesson_part = findViewById(R.id.ListView_Lesson_Part);

        ListView_lesson = findViewById(R.id.ListView_Lesson);

        // This local shadows the globalClass field, which stays null; the listeners below capture
        // this local.
        final GlobalClass globalClass = ((GlobalClass)getApplicationContext());

        // Colours the buttons from the flags just loaded and clears the part list.
        F_btn_refresh();

        // Reads the saved level, default 1; the lesson list stays empty until a level button is
        // pressed.
        level = sharedPreferences.getInt("Level",1);



        btn_level_0.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                // Level 0 has no purchase check, so it only reloads and shows its lessons.
                F_refresh_level(0,btn_level_0);

            }
        });



        btn_level_1.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The level is shown before the purchase check, so a locked level still lists its
                // lessons; only opening a part is blocked.
                F_refresh_level(1,btn_level_1);
                if (! B_level_1)
                {


                    Product_Name_ID="level_1";

                    cheque_products(Product_Name_ID);


                }

            }
        });


        btn_level_2.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                F_refresh_level(2,btn_level_2);
                if (! B_level_2)
                {
                    Product_Name_ID="level_2";


                    cheque_products(Product_Name_ID);

                }

            }
        });



        btn_level_3.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                // Only refreshes the in-memory flag from preferences; the button stays hidden and
                // its level is never selected from here.
                B_level_3 = false;
                B_level_3 = sharedPreferences.getBoolean("level_3", false );

            }
        });


        btn_level_4.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                B_level_4 = sharedPreferences.getBoolean("level_4", false );
                F_refresh_level(4,btn_level_4);

            }
        });


        btn_lesson_saved.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                // Start mode 2 tells the lesson screen to resume, as opposed to mode 1 set when a
                // specific part is picked.
                globalClass.setStartMode(2);
                F_go_to_lesson_j_i();
            }
        });

        ListView_lesson.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l)
            {
                int position_i=1;

                // List positions are zero-based while lesson numbers start at 1, so tapping the
                // third row gives Lesson_number 3.
                Lesson_number = i+position_i;

                // Strings must be reloaded before building the part list, since F_set_lesson_parts
                // reads lessonTitles and i_max filled here.
                get_string_();
                F_set_lesson_parts();

                globalClass.setLessonNumber(Lesson_number);



            }
        });


        ListView_lesson_part.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l)
            {

                int position_i=1;




                // Step is one-based like the lesson number: tapping the first part stores step 1.
                globalClass.setStep(i + position_i);
                globalClass.setStartMode(1);



                // Level 0 always opens; levels 1 to 4 open only when their flag is true.
                if (level==0 || (level==1 && B_level_1==true) || (level==2 && B_level_2==true ) || (level==3 && B_level_3==true) || (level==4 && B_level_4==true ))
                {
                    F_go_to_lesson_j_i();
                }

                // A locked level 1 or 2 starts its purchase; a locked level 3 or 4 matches no
                // branch, so the tap does nothing.
                if (level==1 && B_level_1==false)
                {

                    Product_Name_ID="level_1";
                    cheque_products(Product_Name_ID);

                }

                if (level==2 && B_level_2==false)
                {

                    Product_Name_ID="level_2";
                    cheque_products(Product_Name_ID);
                }

            }
        });



    }








    /**
     * Looks up up to 30 string resources for the current level and lesson and records where each
     * sequence first runs out. For level 1, lesson 3 and i = 0 the part name is "_1Lesson_3_1_t"
     * and the lesson name is "_1Lesson_1". Missing names give identifier 0 and leave that array
     * slot null.
     */
    public void get_string_()
    {

        int [] id_string_titel     = new    int[30];
        int [] id_string_part_text = new    int[30];
        int [] id_string_name      = new    int[30];
        int counter=1,j_counter=1;
        lessonTexts = new String[30];
        lessonTitles = new String[30];
        lessonSubtitles = new String[30];

        for(int i=0 ; i <=29; i++)
        {

            id_string_part_text[i]   = getResources().getIdentifier("_" +String.valueOf(level)+ "Lesson_"+String.valueOf(Lesson_number)+"_"+String.valueOf(i+1) +"_t", "string", getPackageName());
            // Built from the same name as the part text, so lessonTitles holds the same strings as
            // lessonTexts.
            id_string_titel[i]       = getResources().getIdentifier("_" +String.valueOf(level)+ "Lesson_"+String.valueOf(Lesson_number)+"_"+String.valueOf(i+1)+"_t","string",getPackageName());
            id_string_name[i]        = getResources().getIdentifier("_" +String.valueOf(level)+ "Lesson_"+String.valueOf(i+1),"string",getPackageName());


            if (id_string_part_text[i]!=0)
            {
                lessonTexts[i]= getResources().getString(id_string_part_text[i]);
            }


            // Records only the first gap: if parts 1 to 5 exist and part 6 does not, i_max becomes
            // 5. If all 30 exist, i_max keeps its earlier value.
            if (id_string_part_text[i]==0 && counter==1)
            {

                i_max = i;
                counter=0;
            }



            if (id_string_titel[i]!=0)
            {
                lessonTitles[i] = getResources().getString(id_string_titel[i]);

            }

            if (id_string_name[i]!=0)
            {
                lessonSubtitles[i] = getResources().getString(id_string_name[i]);
            }

            // Same first-gap rule for lesson names; lesson_max counts lessons of the level
            // regardless of Lesson_number.
            if (id_string_name[i]==0 && j_counter==1)
            {

                lesson_max = i;
                j_counter=0;
            }

        }

    }

    /**
     * Builds rows like " 3.1 : title" for parts 1 to i_max of the current lesson; get_string_ must
     * have run for the same level and lesson first.
     */
    public void F_set_lesson_parts()
    {

        ArrayList<String> stringArrayList = new ArrayList<String>();


        for(int i2=0 ; i2 <i_max ; i2++)
        {

            stringArrayList.add(  " " + Integer.toString(Lesson_number) + "." + Integer.toString(i2+1)+ " : "+ lessonTitles[i2] );

        }

        ArrayAdapter arrayAdapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, stringArrayList);
        ListView_lesson_part.setAdapter(arrayAdapter);

    }

    /**
     * Saves the level to the application object just before opening the lesson, so the lesson
     * screen sees the level shown here.
     */
    public void F_go_to_lesson_j_i()
    {
        ((GlobalClass)getApplicationContext()).setLevel(level);
        startActivity(new Intent(this,  start_lesson.class));
    }


    /**
     * Builds rows like " 1- name" for lessons 1 to lesson_max from lessonSubtitles.
     */
    public void F_Set_Lessons()
    {

        ArrayList<String> stringArrayList2 = new ArrayList<String>();

        for(int i=0 ; i <  lesson_max ; i++)
        {

            stringArrayList2.add( " " + Integer.toString(i+1) + "- " + lessonSubtitles[i]);

        }
        ArrayAdapter arrayAdapter1 = new ArrayAdapter(this, android.R.layout.simple_list_item_1, stringArrayList2);
        ListView_lesson.setAdapter(arrayAdapter1);

    }

    public void F_user_masseg()
    {

        startActivity(new Intent(this,  massege_user.class));
    }

    public void  F_get_lesson()
    {
        get_string_();
    }

    /**
     * The level is set before loading strings because resource names embed it; the reset of all
     * button backgrounds runs before the chosen button is highlighted so only that one stays
     * marked.
     */
    public void F_refresh_level(int j,Button btn)
    {

        level=j;
        F_btn_refresh();
        F_btn_pressed(btn);
        F_get_lesson();
        F_Set_Lessons();

    }


    public void F_btn_refresh()
    {

        // Level 0 always gets the unlocked background; levels 1 to 4 start as locked and are
        // switched below if their flag is set.
        btn_level_0.setBackground(getResources().getDrawable(R.drawable.button_background_2_6));
        btn_level_1.setBackground(getResources().getDrawable(R.drawable.button_background_10));
        btn_level_2.setBackground(getResources().getDrawable(R.drawable.button_background_10));
        btn_level_3.setBackground(getResources().getDrawable(R.drawable.button_background_10));
        btn_level_4.setBackground(getResources().getDrawable(R.drawable.button_background_10));

        if(B_level_1==true)
        {
            btn_level_1.setBackground(getResources().getDrawable(R.drawable.button_background_2_6));
            mBuyButton1.setBackgroundResource(R.drawable.button_background_9_8);
        }

        if (B_level_2==true)
        {
            btn_level_2.setBackground(getResources().getDrawable(R.drawable.button_background_2_6));
            mBuyButton2.setBackgroundResource(R.drawable.button_background_9_8);
        }

        if (B_level_3==true)
        {
            btn_level_3.setBackground(getResources().getDrawable(R.drawable.button_background_2_6));
            mBuyButton3.setBackgroundResource(R.drawable.button_background_9_8);
        }

        if (B_level_4==true)
        {
            btn_level_4.setBackground(getResources().getDrawable(R.drawable.button_background_2_6));
            mBuyButton4.setBackgroundResource(R.drawable.button_background_9_8);
        }


        // Clearing the part list keeps parts of a lesson from another level from staying visible
        // after a level change.
        ListView_lesson_part.setAdapter(null);

    }


    public void F_btn_pressed(Button btn1)
    {

        btn1.setBackground(getResources().getDrawable(R.drawable.button_background_5));
        btn1.setTextColor(Color.BLACK);


    }

    public void F_web()
    {

        startActivity(new Intent(this,  open_video_from_youtube.class));

    }



   public void F_set_languege(String languege_)
   {


       // Changes both the process default locale and the base context's resource configuration.
       Locale locale = new Locale(languege_);
       Locale.setDefault(locale);
       Configuration config = new Configuration();
       config.locale = locale;
       getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());

   }

   /**
    * Counts launches in the "counter1" preference and clears every unlock flag at set counts.
    * apply updates the in-memory values at once, so the increment below reads the value written
    * just above. Trace: the launch that reads 2 locks and stores 3; after that, reads 4 to 18
    * pass, and the one reading 19 locks, stores 3, then increments to 4, so the lock repeats every
    * 16th launch.
    */
   public void F_counter_Cheque()
   {

       if (sharedPreferences.getInt("counter1",0)==2)
       {
           F_BloqueAcesseAllLevels();
           Toast.makeText(getApplicationContext(), "This is security verification, please push levels buttons to reactivate", Toast.LENGTH_LONG).show();

       }

       if (sharedPreferences.getInt("counter1",0)>18)
       {
           F_BloqueAcesseAllLevels();
           sharedPreferences.edit().putInt("counter1",3).apply();
           Toast.makeText(getApplicationContext(), "This is security verification, please push levels buttons to reactivate", Toast.LENGTH_LONG).show();

       }

       sharedPreferences.edit().putInt("counter1",sharedPreferences.getInt("counter1",0)+1).apply();

   }

   /**
    * Writes only to preferences; the B_level_ fields change only when reloaded, which onCreate
    * does after this runs.
    */
   public void F_BloqueAcesseAllLevels()
   {

           sharedPreferences.edit().putBoolean("level_1",false).apply();
           sharedPreferences.edit().putBoolean("level_2",false).apply();
           sharedPreferences.edit().putBoolean("level_3",false).apply();
           sharedPreferences.edit().putBoolean("level_4",false).apply();

   }



   /**
    * Attaches purchasesUpdatedListener, so every billing flow launched by this client reports back
    * through it.
    */
   public void F_SetbellingClient_StartConnection()
   {

       billingClient = BillingClient.newBuilder(this)
               .setListener(purchasesUpdatedListener)
               .enablePendingPurchases()
               .build();

       billingClient.startConnection(new BillingClientStateListener()
       {
           @Override
           public void onBillingSetupFinished(BillingResult billingResult)
           {
               // The result code is read but not stored, so no state records whether setup
               // succeeded.
               billingResult.getResponseCode();

           }

           @Override
           public void onBillingServiceDisconnected()
           {
               // Only informs the user; no new connection is started here.
               Toast.makeText(planing.this, "Try to restart the connection", Toast.LENGTH_SHORT).show();

           }
       });

   }


   /**
    * Queries one in-app product by ID and launches a purchase flow for each detail returned; an
    * empty result list launches nothing.
    */
   public void cheque_products(String Product_Name_ID_)
   {


       QueryProductDetailsParams queryProductDetailsParams =
               QueryProductDetailsParams.newBuilder()
                       .setProductList(
                               ImmutableList.of(
                                       QueryProductDetailsParams.Product.newBuilder()
                                               .setProductId(Product_Name_ID_)
                                               .setProductType(BillingClient.ProductType.INAPP)
                                               .build()))
                       .build();


       billingClient.queryProductDetailsAsync(
               queryProductDetailsParams,
               new ProductDetailsResponseListener()
               {
                   @Override
                   public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList)
                   {

                       for (ProductDetails productDetails : productDetailsList)
                       {

                           String offerToken = productDetails.getProductId();
                           String offerToken1 = productDetails.getDescription();
                           launchPurchaseFlow(productDetails);

                       }

                   }

               }
       );

   }

    /**
     * Opens the Play purchase screen for one product; the outcome arrives through
     * purchasesUpdatedListener, not through the returned result.
     */
    void launchPurchaseFlow(ProductDetails productDetails)
    {
        ImmutableList productDetailsParamsList =
                ImmutableList.of(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(productDetails)
                                .build()
                );

        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build();

        BillingResult billingResult =
                billingClient.launchBillingFlow(planing.this, billingFlowParams);

    }

    /**
     * The comparisons are by reference, which matches here because Product_Name_ID is assigned
     * from these same string literals. Only preferences and fields change; button colours update
     * on the next F_btn_refresh.
     */
    void F_activation_Control()
    {
        if (Product_Name_ID=="level_1")
        {
            B_level_1=true;
            sharedPreferences.edit().putBoolean("level_1",true).apply();

        }
        if (Product_Name_ID=="level_2")
        {
            B_level_2=true;
            sharedPreferences.edit().putBoolean("level_2",true).apply();

        }
        if (Product_Name_ID=="level_3")
        {
            B_level_3=true;
            sharedPreferences.edit().putBoolean("level_3",true).apply();

        }
        if (Product_Name_ID=="level_4")
        {
            B_level_4=true;
            sharedPreferences.edit().putBoolean("level_4",true).apply();
        }

    }


    /**
     * Only purchases in the PURCHASED state and not yet acknowledged unlock a level; pending or
     * already acknowledged ones change nothing here.
     */
    void handlePurchase(Purchase purchase)
    {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED)
        {
            // Acknowledge the purchase if it hasn't already been acknowledged.
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgePurchaseResponseListener);
                Toast.makeText(this, "acknowledgePurchaseResponseListener", Toast.LENGTH_SHORT).show();
                Set_achat(999);
                // The level unlocked comes from Product_Name_ID, the last product requested, not
                // from the product named in the purchase.
                F_activation_Control();

            }


        }
    }



    /**
     * Stores the given integer under "test_22"; the callers pass different values for the
     * already-owned path and the new-purchase path.
     */
    void Set_achat(int integer)
    {
        sharedPreferences.edit().putInt("test_22",integer).apply();
    }






}
